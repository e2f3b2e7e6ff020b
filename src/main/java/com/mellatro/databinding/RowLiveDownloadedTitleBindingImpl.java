/*
 * Builds the concrete binding for the downloaded-movies header row. mapBindings fills a two-slot
 * array with the root and the title. The title goes to the superclass field, and the root is kept
 * in a private field. After that, only a dirty bit is tracked, and executeBindings clears it
 * without touching the views.
 */
package com.mellatro.databinding;

import android.view.View;

import com.mellatro.R;

public class RowLiveDownloadedTitleBindingImpl extends RowLiveDownloadedTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps only the title id, to slot 1. Slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloaded_movie_header_title, 1);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public RowLiveDownloadedTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots hold the root and one title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowLiveDownloadedTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root after mapping, then setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags. Setting 1 replaces the all-ones start value and
                // marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending until executeBindings resets the flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the full effect of a rebind for this row.
            mDirtyFlags = 0;
        }
    }
    //categorize the variables which should invalidate this binding's expression
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
