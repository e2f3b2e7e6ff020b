/*
 * Concrete binding for the follow-keyword bottom-sheet row. It looks up the body text view by id
 * into slot 1, takes the container from slot 0, and hands both to the superclass. No variables or
 * observable fields exist, so the only state is a dirty flag, guarded by the instance lock, that
 * invalidateAll sets and executeBindings clears.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowSimpleBottomSheetFollowKeywordBindingImpl extends RowSimpleBottomSheetFollowKeywordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The body text view is the only id lookup. The container is taken as slot 0.
        sViewsWithIds.put(R.id.dialog_body_follow_keyword, 1);
    }
    private long mDirtyFlags = -1L;
    public RowSimpleBottomSheetFollowKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: one mapped id plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSimpleBottomSheetFollowKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order puts the text view first, so slot 1 precedes slot 0 here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on the slot 0 container, then tags the root with this binding.
        this.simpleBottomFollowKeywordContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero, whether -1 or 1, means a pass is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0 and leaves the views untouched.
            mDirtyFlags = 0;
        }
    }
}
