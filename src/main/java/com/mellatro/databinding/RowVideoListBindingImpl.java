/*
 * Builds the concrete binding for row_video_list. A static table gives seven views slots 1 to 7,
 * mapBindings fills an 8-slot array in one walk of the tree, and the constructor casts each slot
 * into the parent's field. Slot 0 is the CardView root and goes straight into parentContainer, so
 * no private root field is kept. With no variables or observed fields, the only state is a dirty
 * flag set by invalidateAll and cleared by executeBindings.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowVideoListBindingImpl extends RowVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots. For example, R.id.passed_time maps to 7,
        // so bindings[7] becomes passedTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_container, 1);
        // This id comes from com.mellatro.ui.R, not the app's R, so the layout's thumbnail view
        // must use that package's id to be found.
        sViewsWithIds.put(com.mellatro.ui.R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.play, 3);
        sViewsWithIds.put(R.id.article_title_container, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.article_title, 6);
        sViewsWithIds.put(R.id.passed_time, 7);
    }

    public RowVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // parentContainer receives bindings[0], the root, which is why this class needs no
        // separate root field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root's tag is cleared through parentContainer, which is the root view. setRootTag
        // then records this binding on it for later lookup.
        this.parentContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and assignment replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; nothing is bound to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
