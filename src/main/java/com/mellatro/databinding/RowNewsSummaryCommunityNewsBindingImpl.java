/*
 * Builds the row_news_summary_community_news binding from an inflated tree and tracks a
 * pending-rebind flag. mapBindings fills a five-slot array with the root and the four id-tagged
 * views. The private constructor casts them into the parent's fields, clears the root's tag,
 * attaches the binding to the root and marks it dirty. No variable or observed field exists, so
 * executeBindings only resets mDirtyFlags under the instance lock.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowNewsSummaryCommunityNewsBindingImpl extends RowNewsSummaryCommunityNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids take slots 1 to 4. For example, smallImage maps to 2,
        // which the constructor casts to ImageView for the smallImage field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatro.R.id.titleView, 1);
        sViewsWithIds.put(com.mellatro.R.id.smallImage, 2);
        sViewsWithIds.put(com.mellatro.R.id.publisher, 3);
        sViewsWithIds.put(com.mellatro.R.id.published, 4);
    }

    public RowNewsSummaryCommunityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root slot plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowNewsSummaryCommunityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes the public baseView field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        // Clears the root's tag once mapBindings has read the tree.
        this.baseView.setTag(null);
        // Stores this binding on the root, so later lookups for that view return it.
        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind.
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
            // Nonzero means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
