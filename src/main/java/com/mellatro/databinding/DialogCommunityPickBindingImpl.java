/*
 * Builds a DialogCommunityPickBinding from an inflated tree. sViewsWithIds assigns each of twelve
 * view ids a slot from 1 to 12, and mapBindings fills a 13-slot array with the root in slot 0. The
 * private constructor casts each slot to the type the superclass expects and passes it in field
 * order. No variables or observed fields exist, so the dirty flag only records whether
 * executeBindings has run since the last invalidateAll.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.legacy.R;

public class DialogCommunityPickBindingImpl extends DialogCommunityPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only container's id is taken from the imported com.mellatro.legacy.R; the rest are
        // named in full.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.mellatro.R.id.container_pick_layout, 2);
        sViewsWithIds.put(com.mellatro.R.id.profile_info_layout, 3);
        sViewsWithIds.put(com.mellatro.R.id.face, 4);
        sViewsWithIds.put(com.mellatro.R.id.allowingText, 5);
        sViewsWithIds.put(com.mellatro.R.id.comment, 6);
        sViewsWithIds.put(com.mellatro.R.id.errorBase, 7);
        sViewsWithIds.put(com.mellatro.R.id.readLaterButton, 8);
        sViewsWithIds.put(com.mellatro.R.id.postLayout, 9);
        sViewsWithIds.put(com.mellatro.R.id.postTargetIcon, 10);
        sViewsWithIds.put(com.mellatro.R.id.postTargetText, 11);
        sViewsWithIds.put(com.mellatro.R.id.pickButton, 12);
    }

    public DialogCommunityPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in sViewsWithIds; a new id needs the next slot,
        // this count raised, and a matching argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCommunityPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 5 (allowingText)
        // comes first, slot 1 (container) third, and slot 0 (parent) seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[8]
            );
        // parent is the root, bindings[0]; its tag is cleared before setRootTag stores this
        // binding on root.
        this.parent.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
