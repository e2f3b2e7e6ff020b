/*
 * Concrete footer binding: mapBindings walks the inflated tree once into a two-slot array, with
 * slot 0 the root container and slot 1 the view whose id is footer, and the private constructor
 * casts those into the parent's fields. The layout declares no variables or observables, so a
 * binding pass only clears mDirtyFlags.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowSimpleProfileFooterBindingImpl extends RowSimpleProfileFooterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which hasPendingBindings already reports as pending; invalidateAll sets 1 and
     * executeBindings resets it to 0, each under the instance lock.
     */
    private long mDirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.footer, 1);
    }

    public RowSimpleProfileFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowSimpleProfileFooterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.simpleProfileFooterContainer.setTag(null);
        setRootTag(root);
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
