/*
 * Binds one boolean onto the root RelativeLayout of the loading layout through
 * BindingConversions.bindVisibility. setVisibility stores the flag, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings clears the bits under the lock and
 * reapplies the flag when either bit is set.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;

public class PartsLoadingBindingImpl extends PartsLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    /**
     * Starts with all bits set, then the constructor's call to invalidateAll replaces them with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public PartsLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PartsLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after invalidateAll the flags are 0x2, which matches mask 0x3, so the first
            // pass applies visibility even if setVisibility was never called, using false.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.visibility == variableId) {
            // A null here throws NullPointerException when it is unboxed to boolean.
            setVisibility((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisibility(boolean visibility) {
        mVisibility = visibility;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a setVisibility call after this point leaves
            // bit 0x1 for a later pass.
            mDirtyFlags = 0;
        }

        boolean visibility = mVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingConversions.bindVisibility(this.mboundView0, visibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
