/*
 * Wires up the trailer row. The constructor walks the inflated tree once through mapBindings,
 * placing the root ConstraintLayout at slot 0 and fifteen other views at the slots listed in the
 * id table. It then casts each slot to its declared type and hands the views to
 * RowVideoTrailerBinding. Afterwards it clears the root's tag, stores itself on the root and
 * requests a first rebind. The layout has no variables, so later rebinding only resets one dirty
 * flag.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowVideoTrailerBindingImpl extends RowVideoTrailerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the field order: section_header takes 1,
        // content_container takes 2, and so on up to detail_container at 15, which gives 16 slots
        // counting the root.
        sViewsWithIds.put(R.id.section_header, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.trailer_icon, 3);
        sViewsWithIds.put(R.id.trailer_title, 4);
        sViewsWithIds.put(R.id.trailer_count_down, 5);
        sViewsWithIds.put(R.id.video_title, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.program_thumbnail, 8);
        sViewsWithIds.put(R.id.broadcast_premium_container, 9);
        sViewsWithIds.put(R.id.program_title, 10);
        sViewsWithIds.put(R.id.program_sub_title, 11);
        sViewsWithIds.put(R.id.schedule_icon, 12);
        sViewsWithIds.put(R.id.schedule, 13);
        sViewsWithIds.put(R.id.detail_button_container, 14);
        sViewsWithIds.put(R.id.detail_container, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowVideoTrailerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is one more than the highest slot number in the table, so the array has room for
        // detail_container at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowVideoTrailerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first argument, broadcastPremiumContainer, reads slot 9 because
        // broadcast_premium_container was put at 9 above. A wrong slot would fail the cast or hand
        // over the wrong view.
        super(bindingComponent, root, 0
            , (com.mellatro.renewal.onefeed.widget.LockImageView) bindings[9]
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root, before this binding is stored on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the dirty flag is set only after every field exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because flag updates and the rebind pass may run on
                // different threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for any id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
