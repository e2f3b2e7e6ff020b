/*
 * Pushes the disabled background's click action and visibility onto its single root FrameLayout.
 * Each setter stores its value, sets its bit in mDirtyFlags under the lock, notifies observers and
 * requests a rebind. executeBindings then clears the bits and rewrites only what changed. Bit 2
 * marks a full refresh and is set by invalidateAll in the constructor, so the first pass applies
 * both values.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;

public class PartsDisabledBackgroundBindingImpl extends PartsDisabledBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PartsDisabledBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartsDisabledBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 2, which each branch in executeBindings also tests.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((Action) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable Action OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setVisibility(boolean Visibility) {
        // Bit 1; an onClick change sets bit 0 instead.
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step, so a setter racing this pass sets a fresh
        // bit and schedules another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.Action onClick = mOnClick;
        boolean visibility = mVisibility;
        boolean visibilityBindVisibilityVisibility2 = false;

        // Mask 0x6 is bit 1 or bit 2; the same mask guards the visibility write below, so the
        // local's default false is never applied.
        if ((dirtyFlags & 0x6L) != 0) {

                // read visibility
                visibilityBindVisibilityVisibility2 = visibility;
        }
        // Mask 0x5 is bit 0 or bit 2; a null action still reaches toOnClickListener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClick));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView0, visibilityBindVisibilityVisibility2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 is onClick
        flag 1 is visibility
        flag 2 is invalidateAll
    flag mapping end*/
}
