/*
 * Builds the concrete binding for a downloaded movie row. mapBindings walks the tree into a
 * seven-slot array, and each slot is cast into the matching superclass field. A single dirty bit
 * then records whether a rebind is pending. No variables are bound, so executeBindings only resets
 * that bit.
 */
package com.mellatro.databinding;

import android.view.View;

import com.mellatro.R;

public class RowLiveDownloadedMovieBindingImpl extends RowLiveDownloadedMovieBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rowLiveDownloadedMovieParent is the root, so it sits in slot 0 without an entry here; the
     * six ids use slots 1 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gray_out, 1);
        sViewsWithIds.put(R.id.downloaded_movie_thumbnail, 2);
        sViewsWithIds.put(R.id.downloaded_movie_title, 3);
        sViewsWithIds.put(R.id.btn_downloaded_movie_delete, 4);
        sViewsWithIds.put(R.id.btn_stop_download, 5);
        sViewsWithIds.put(R.id.download_progress, 6);
    }

    public RowLiveDownloadedMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowLiveDownloadedMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root's layout tag is cleared after mapping, then setRootTag links the root view to
        // this binding for later bind calls.
        this.rowLiveDownloadedMovieParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 under the lock drops the all-ones start value and flags the whole row
                // for rebinding.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run on a later frame rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Only invalidateAll and the field initialiser
            // ever set one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; no view property is changed.
            mDirtyFlags = 0;
        }
    }
    //categorize the variables which should invalidate this binding's expression
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change reported by an observable object never triggers a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
