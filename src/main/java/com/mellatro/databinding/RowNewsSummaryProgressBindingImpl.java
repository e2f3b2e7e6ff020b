/*
 * Implements the progress row binding: mapBindings finds the root frame and the progress bar, and
 * the progress bar goes to the parent while the root is kept privately. The mDirtyFlags field,
 * which starts with all bits set, tracks a pending rebind. invalidateAll sets it to 1 and
 * schedules the rebind, and executeBindings clears it, each under a lock on this.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.legacy.R;

public class RowNewsSummaryProgressBindingImpl extends RowNewsSummaryProgressBinding {
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id comes from the com.mellatro.legacy resource class imported above, so the lookup
        // depends on that class's progress id.
        sViewsWithIds.put(R.id.progress, 1);
    }

    public RowNewsSummaryProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root in slot 0 and the progress bar in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowNewsSummaryProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        // The parent class has no field for the root FrameLayout, so it is kept here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag and then calling setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and executeBindings brings it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use, so the
        // method sees their latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The progress bar takes no value from a variable, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
