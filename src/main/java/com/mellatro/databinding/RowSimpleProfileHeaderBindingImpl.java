/*
 * Concrete header binding: mapBindings scans the inflated tree into a two-entry array where index
 * 0 is the root container and index 1 the view with id title, and the private constructor casts
 * both into the parent's fields. No variables or observables exist, so a binding pass does nothing
 * but reset mDirtyFlags to zero.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appboy.R;

public class RowSimpleProfileHeaderBindingImpl extends RowSimpleProfileHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.title, 1);
    }

    public RowSimpleProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowSimpleProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Index 0 goes to the container and index 1 to title, matching the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.simpleProfileHeaderContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
