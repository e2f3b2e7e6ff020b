/*
 * Builds the concrete binding for row_user_picks_list. A static table gives each view with an id a
 * slot number, and mapBindings walks the inflated tree once to fill a 14-slot array. The
 * constructor then hands those slots to the parent's final fields. Slot 0 holds the root
 * ConstraintLayout, which gets a private field but no public one. The layout has no variables or
 * observed fields, so the dirty flag is the only state: invalidateAll sets it and asks for a
 * rebind, and executeBindings only clears it.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowUserPicksListBindingImpl extends RowUserPicksListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. For example, R.id.menu
        // maps to 5, so bindings[5] becomes the menu field. Values run from 1 to 13 because slot 0
        // is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_header, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.new_arrival_profile, 3);
        sViewsWithIds.put(R.id.new_arrival_menu_container, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.picked_count_in_picked, 6);
        sViewsWithIds.put(R.id.list_container, 7);
        sViewsWithIds.put(R.id.new_arrival_profile_dummy, 8);
        sViewsWithIds.put(R.id.picked_count_in_picked_dummy, 9);
        sViewsWithIds.put(R.id.picked_news_list, 10);
        sViewsWithIds.put(R.id.single_new_arrival_news_container2, 11);
        sViewsWithIds.put(R.id.single_picked_news2, 12);
        sViewsWithIds.put(R.id.feed_divider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowUserPicksListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 mapped views plus the root. Adding an id to the table without raising this
        // count leaves the array a slot short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowUserPicksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. bindings[2]
        // comes first because contentContainer is the first parameter. Each cast must match the
        // view type declared in the layout for that slot.
        super(bindingComponent, root, 0
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[2]
            , (com.mellatro.renewal.onefeed.widget.FeedDividerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[3]
            , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.mellatro.renewal.onefeed.widget.NewsArticleView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root so it can be looked
        // up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a first rebind, so executeBindings gets a chance to run
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables. Plain assignment replaces
                // the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so nothing is stored and every id is reported
        // as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a reported change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
