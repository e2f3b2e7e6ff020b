/*
 * Fills the fields of FragmentInvitationWelcomeCommonBinding from the inflated layout. The static
 * table assigns each view id an array slot, mapBindings walks the view tree and places each
 * matching view in its slot with the root in slot 0, and the private constructor casts each slot
 * to the type the superclass expects. The root ScrollView has no superclass field and is kept
 * privately. No variables or expressions exist, so binding passes only clear mDirtyFlags.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appboy.R;

public class FragmentInvitationWelcomeCommonBindingImpl extends FragmentInvitationWelcomeCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids come from several R classes. What matters here is the slot number, 1 to 11, which
        // the constructor below reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatro.R.id.brand_color_bg, 1);
        sViewsWithIds.put(com.mellatro.R.id.logo, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.mellatro.R.id.divider, 4);
        sViewsWithIds.put(com.mellatro.R.id.passwordTitle, 5);
        sViewsWithIds.put(com.mellatro.R.id.passwordText, 6);
        sViewsWithIds.put(com.mellatro.R.id.error_icon, 7);
        sViewsWithIds.put(com.mellatro.R.id.error_text, 8);
        sViewsWithIds.put(com.mellatro.legacy.R.id.login, 9);
        sViewsWithIds.put(com.mellatro.R.id.mailaddessTitle, 10);
        sViewsWithIds.put(com.mellatro.R.id.mailaddressText, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentInvitationWelcomeCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentInvitationWelcomeCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are read in superclass parameter order, not slot order. For example,
        // mailaddressText comes from slot 11 while passwordText comes from slot 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then stores this binding
        // on root.
        this.mboundView0.setTag(null);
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
        // mDirtyFlags is a long, and unsynchronized long writes need not be atomic in Java. So
        // every access, here and in invalidateAll and hasPendingBindings, takes the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
