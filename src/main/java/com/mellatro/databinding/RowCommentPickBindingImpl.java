/*
 * Concrete binding for row_comment_pick that finds each view once and stores it in the parent's
 * fields. A static table maps every view id to a slot in a 20-entry array. The public constructor
 * has ViewDataBinding.mapBindings walk the inflated tree and fill that array, then the private
 * constructor casts each slot into its field, tags the root and marks the binding dirty. The
 * layout binds no variables or observables, so the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears one flag.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowCommentPickBindingImpl extends RowCommentPickBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at 1; for example R.id.menu maps to 5,
        // and bindings[5] later becomes the menu field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_header, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.comment_picked_profile, 3);
        sViewsWithIds.put(R.id.comment_picked_menu_container, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.comment_pick_type, 6);
        sViewsWithIds.put(R.id.reason_container, 7);
        sViewsWithIds.put(R.id.reason_type, 8);
        sViewsWithIds.put(R.id.reason_say, 9);
        sViewsWithIds.put(R.id.comment_picked_news_comment_container, 10);
        sViewsWithIds.put(R.id.comment_pick_profile, 11);
        sViewsWithIds.put(R.id.comment_pick_comment, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.news_container, 14);
        sViewsWithIds.put(R.id.comment_pick_premium_container, 15);
        sViewsWithIds.put(R.id.comment_pick_news_title, 16);
        sViewsWithIds.put(R.id.publisher, 17);
        sViewsWithIds.put(R.id.updated22, 18);
        sViewsWithIds.put(R.id.feed_divider, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowCommentPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 here is the 19 mapped ids plus root slot 0; adding an id to the table needs a
        // matching rise in this count. The array is built inside the this(...) call because
        // nothing may run before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowCommentPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot in the layout; a mismatch shows up as a
        // ClassCastException when the row is created.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.mellatro.renewal.onefeed.widget.LockImageView) bindings[15]
            , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[3]
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[2]
            , (android.view.View) bindings[13]
            , (com.mellatro.renewal.onefeed.widget.FeedDividerView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView) bindings[1]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag swaps the layout marker for this
        // binding, so the library can later find the binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending rebind right away, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. The field starts with every bit set
                // and is overwritten with 1 here; all reads and writes of the flag hold this
                // object's lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observable is registered and none can
        // report a change.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
