/*
 * Keeps direct references to the views of one live comment and download row, so callers can reach
 * them without repeated lookups. The public constructor has mapBindings scan the inflated tree
 * into a nine-slot array. The private constructor casts each slot into the superclass fields, then
 * invalidateAll asks for a rebind. No variables or observable fields are handled, so
 * executeBindings only clears the dirty flag, and that flag is all hasPendingBindings reports.
 */
package com.mellatro.databinding;

import android.view.View;

import com.mellatro.R;

public class RowLiveCommentAndDownloadBindingImpl extends RowLiveCommentAndDownloadBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the eight ids take slots 1 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liveCommentLayout, 1);
        sViewsWithIds.put(R.id.image_live_comment, 2);
        sViewsWithIds.put(R.id.comment, 3);
        sViewsWithIds.put(R.id.download_container, 4);
        sViewsWithIds.put(R.id.download, 5);
        sViewsWithIds.put(R.id.text_download_done, 6);
        sViewsWithIds.put(R.id.layout_stop_download, 7);
        sViewsWithIds.put(R.id.live_room_download_progress, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowLiveCommentAndDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 is the root plus the eight mapped ids. Adding an id needs both a new map
        // entry and a larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowLiveCommentAndDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view, then setRootTag links
        // the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which can be written off the UI thread while
        // executeBindings reads it on a frame.
        synchronized(this) {
                // Writing 1 replaces the all-ones starting value; this one bit is enough to mark
                // the whole row dirty.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is copied into the views here, so clearing the flag is the whole effect, and
            // hasPendingBindings turns false after this runs.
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
