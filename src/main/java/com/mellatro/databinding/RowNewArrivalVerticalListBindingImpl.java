/*
 * Resolves the ten views of RowNewArrivalVerticalListBinding from an inflated row and keeps a
 * dirty flag while binding no data. Construction fills a ten-slot array through mapBindings,
 * passes the slots to the parent constructor, tags the root and calls invalidateAll.
 * executeBindings later clears the flag that hasPendingBindings reports.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowNewArrivalVerticalListBindingImpl extends RowNewArrivalVerticalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the slot mapBindings stores the matching view in; slot 0 is left for the
        // CardView root.
        sViewsWithIds.put(R.id.new_arrival_vertical_thumbnail, 1);
        // id of the play icon
        sViewsWithIds.put(2131364121, 2);
        sViewsWithIds.put(R.id.indicator_container, 3);
        sViewsWithIds.put(R.id.indicator_background, 4);
        sViewsWithIds.put(R.id.new_arrival_vertical_program_thumbnail, 5);
        sViewsWithIds.put(R.id.new_arrival_vertical_program_sponsored, 6);
        sViewsWithIds.put(R.id.new_arrival_vertical_label, 7);
        sViewsWithIds.put(R.id.new_arrival_vertical_title, 8);
        sViewsWithIds.put(R.id.onair_date, 9);
    }

    public RowNewArrivalVerticalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: table indices 1 to 9 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowNewArrivalVerticalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are fed in parameter order; for example indicatorBackground takes slot 4 and
        // newArrivalVerticalThumbnail slot 1, while play takes slot 2, the entry keyed by a
        // literal.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[5]
            , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's tag that the mapping step read, freeing it for other use.
        this.parentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a fresh instance reports pending work before its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
