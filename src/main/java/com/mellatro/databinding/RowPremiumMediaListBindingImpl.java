/*
 * Builds the premium media list row binding by finding the thumbnail and display name by id and
 * taking the root as parentContainer, then keeps a single dirty flag. No variables are bound, so
 * the rebind cycle only sets and clears that flag.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public class RowPremiumMediaListBindingImpl extends RowPremiumMediaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The thumbnail id is read from com.mellatro.ui.R and display_name from com.mellatro.R.
        // Both must match the ids in the layout, or the lookup misses and leaves that slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(com.mellatro.R.id.display_name, 2);
    }

    /**
     * Three slots: 0 for the root, and 1 and 2 for the two ids in sViewsWithIds.
     */
    public RowPremiumMediaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 becomes displayName, slot 0 the RelativeLayout root as parentContainer, and slot 1
     * the thumbnail. The order follows the base constructor's parameters, not the slot numbers.
     */
    private RowPremiumMediaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[1]
            );
        // Clears the root's tag before setRootTag tags it with this binding.
        this.parentContainer.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first executeBindings runs even though it has no values
        // to set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
