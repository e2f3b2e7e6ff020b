/*
 * Concrete binding for row_community_news that fills the parent's four fields from a 4-entry array
 * built by mapBindings. Slot 0 is the root, passed straight to the frame field, so no separate
 * root field is kept. The constructor tags the root and schedules one rebind, which only clears
 * the dirty flag because the layout has no variables.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowCommunityNewsBindingImpl extends RowCommunityNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 3; the root occupies slot 0 without an entry in this table.
        sViewsWithIds.put(R.id.news_container, 1);
        sViewsWithIds.put(R.id.newsview, 2);
        sViewsWithIds.put(R.id.list_divider, 3);
    }

    public RowCommunityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the three mapped ids plus the root; the table and this count have to stay in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCommunityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout and becomes frame, which is why frame is the
        // view whose tag is cleared below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[3]
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[1]
            , (com.mellatro.ui.community.CommunityNewsView) bindings[2]
            );
        // Clearing the layout marker and then calling setRootTag lets the library find this
        // binding from the root view.
        this.frame.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, yet true is always returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
