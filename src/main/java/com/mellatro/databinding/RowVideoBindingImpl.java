/*
 * Builds the concrete binding for row_video. A static table assigns each view with an id a slot
 * from 1 to 20. mapBindings walks the inflated tree once to fill a 21-slot array, and the
 * constructor casts each slot into the parent's matching field. Slot 0 is the root
 * ConstraintLayout, kept only in a private field. With no variables or observed fields, the work
 * reduces to a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowVideoBindingImpl extends RowVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots. For example, R.id.video_summary maps to 16, so
        // bindings[16] is cast to ExpandableTextView and becomes videoSummary.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_header, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.video_program_icon, 3);
        sViewsWithIds.put(R.id.video_program_title, 4);
        sViewsWithIds.put(R.id.program_title, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.movie_contents_container, 7);
        sViewsWithIds.put(R.id.custom_video_view_container_wrapper, 8);
        sViewsWithIds.put(R.id.custom_video_view_container, 9);
        sViewsWithIds.put(R.id.video_premium_container, 10);
        sViewsWithIds.put(R.id.video_title, 11);
        sViewsWithIds.put(R.id.label, 12);
        sViewsWithIds.put(R.id.pick_button_container, 13);
        sViewsWithIds.put(R.id.image_pick, 14);
        sViewsWithIds.put(R.id.pick_text, 15);
        sViewsWithIds.put(R.id.video_summary, 16);
        sViewsWithIds.put(R.id.expandable_text, 17);
        sViewsWithIds.put(R.id.expandable_indicator, 18);
        sViewsWithIds.put(R.id.video_detail_container, 19);
        sViewsWithIds.put(R.id.video_detail, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the 20 mapped views plus the root. This count must grow with any id added to the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RowVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. The first is bindings[2] for
        // contentContainer, and the second is bindings[9] for customVideoViewContainer. A slot
        // whose view type differs from its cast fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[2]
            , (com.mellatro.renewal.onefeed.widget.MovieView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.mellatro.renewal.onefeed.widget.LockImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of the flag take this lock, so the pending state never tears
        // between threads.
        synchronized(this) {
                // Only bit 0 is used because no variable exists. Assignment discards the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and every id is reported as
        // accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job; there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
