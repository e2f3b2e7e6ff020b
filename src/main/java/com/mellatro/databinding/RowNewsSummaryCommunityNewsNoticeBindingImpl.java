/*
 * Binds the community news notice row layout to typed view fields without binding any data. The
 * constructor collects the views once through mapBindings, and the two-argument super call stores
 * the pager, notice view and divider. The dirty-flag methods then follow the usual rebind cycle:
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings clears the
 * mark.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class RowNewsSummaryCommunityNewsNoticeBindingImpl extends RowNewsSummaryCommunityNewsNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to the slot it fills in the array from mapBindings, so divider lands
        // in slot 1, the notice view in slot 2 and the pager in slot 3, which is what the casts in
        // the private constructor expect.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.communityNewsNoticeView, 2);
        sViewsWithIds.put(R.id.communityNewsNoticePager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RowNewsSummaryCommunityNewsNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: slot 0 holds the layout root and slots 1 to 3 hold the three ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowNewsSummaryCommunityNewsNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatro.ui.community.CommunityNewsNoticeViewPager) bindings[3]
            , (com.mellatro.ui.community.CommunityNewsNoticeView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root LinearLayout is kept privately here because the parent class exposes no field
        // for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag, then attaching this binding to the root with setRootTag, lets a
        // later bind call on the same view find this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 gives hasPendingBindings a nonzero value until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind was requested and has not yet run. The field starts
            // with all bits set, so a new binding reports pending work.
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
        // No observable fields are registered, since the super call passes a local field count of
        // 0, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value from a variable, so executing the bindings only resets the
            // flag to mark the work as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
