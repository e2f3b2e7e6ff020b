/*
 * Binds an error area made of a LinearLayout and its TextView to two values: a boolean that drives
 * the container's visibility and the error text. Setters store their value, set a dirty bit under
 * the object's lock, notify listeners and request a rebind. executeBindings takes and clears the
 * bits and updates the visibility or the text only when that value's bit, or the invalidate-all
 * bit 0x4, is set.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;

/**
 * Holds the root LinearLayout and the TextView inside it, both private because the parent exposes
 * neither.
 */
public class PartsPostErrorBindingImpl extends PartsPostErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PartsPostErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the two-slot array is the root LinearLayout and slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartsPostErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears each view's tag once it has been found, then attaches this binding to the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, which the flag mapping at the end does not list;
                // both masks in executeBindings contain it.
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
        if (BR.maxError == variableId) {
            setMaxError((Boolean) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxError(boolean MaxError) {
        // Store, mark the bit under the lock, notify, then request a rebind: the same order in
        // both setters.
        this.mMaxError = MaxError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maxError);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked block means a later setter sets its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // maxError
        boolean maxError = mMaxError;
        // errorText
        java.lang.String errorText = mErrorText;

        // Mask 0x5 is maxError or invalidate-all; visibility is driven by maxError on the whole
        // container, not on the text view. Example: setErrorText alone gives 0x2, and 0x2 & 0x5 is
        // 0, so visibility is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingConversions.bindVisibility(this.mboundView0, maxError);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is errorText or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, errorText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxError
        flag 1 (0x2L): errorText
    flag mapping end*/
}
