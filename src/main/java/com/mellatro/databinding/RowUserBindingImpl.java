/*
 * Builds the row_user binding. It maps a twelve-slot array from the inflated tree and passes every
 * slot, the root included, to the parent's fields, so it keeps no separate root field. The layout
 * has no variables, so invalidateAll marks a single dirty bit and requests a rebind, and
 * executeBindings only clears that bit, both under the object's monitor.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

@SuppressWarnings("unchecked")
public class RowUserBindingImpl extends RowUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so ids take slots 1 to 11. R.id.follow maps to 11, and bindings[11]
        // becomes the GrayFrameFollowButton argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking_number_base, 1);
        sViewsWithIds.put(R.id.position_label, 2);
        // Some ids come from other packages' R classes; matching is by numeric id.
        sViewsWithIds.put(com.mellatro.ui.R.id.position_text, 3);
        sViewsWithIds.put(R.id.face, 4);
        sViewsWithIds.put(R.id.lock, 5);
        sViewsWithIds.put(R.id.name_base, 6);
        sViewsWithIds.put(com.mellatro.ui.R.id.name, 7);
        sViewsWithIds.put(R.id.badge_base, 8);
        sViewsWithIds.put(com.appboy.R.id.title, 9);
        sViewsWithIds.put(R.id.info, 10);
        sViewsWithIds.put(R.id.follow, 11);
    }

    public RowUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, goes to baseContainer, which is why no private root field
        // exists.
        super(bindingComponent, root, 0
            , (com.mellatro.view.widget.BadgeView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.mellatro.view.widget.GrayFrameFollowButton) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.mellatro.view.widget.LockImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the mapping tag on the root, reached through the parent's field.
        this.baseContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit; during construction this overwrites the field's all-bits
                // start value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, because the layout declares no variables.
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
            // Clearing the bit is the whole rebind, since no view takes data.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
