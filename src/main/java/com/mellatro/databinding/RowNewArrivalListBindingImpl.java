/*
 * Binds the eleven views of RowNewArrivalListBinding from an inflated row and tracks one dirty
 * flag, as no data variables exist. The public constructor maps ids to slots with mapBindings,
 * forwards the slots, tags the root and calls invalidateAll. requestRebind leads to
 * executeBindings, which only clears the flag hasPendingBindings reads.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowNewArrivalListBindingImpl extends RowNewArrivalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers run from 1 to 10 with no gaps, and slot 0 is the CardView root, which is
        // why mapBindings below asks for 11 slots.
        sViewsWithIds.put(R.id.thumbnail_container, 1);
        sViewsWithIds.put(com.mellatro.ui.R.id.thumbnail, 2);
        // id of the play icon
        sViewsWithIds.put(2131364121, 3);
        sViewsWithIds.put(R.id.free_label, 4);
        sViewsWithIds.put(R.id.text_container, 5);
        sViewsWithIds.put(R.id.video_title, 6);
        sViewsWithIds.put(R.id.video_sponsored, 7);
        sViewsWithIds.put(R.id.new_arrival_title_container, 8);
        sViewsWithIds.put(R.id.new_arrival_label, 9);
        sViewsWithIds.put(R.id.new_arrival_title, 10);
    }

    public RowNewArrivalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowNewArrivalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are fed in parameter order; for example play gets slot 3, the entry keyed by a
        // numeric literal, and freeLabel gets slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the tag the mapping step used on the root.
        this.parentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is enough, since hasPendingBindings only tests whether the flag is nonzero.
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

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flag is all that remains.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
