/*
 * Attaches the register click handler from a RegisterProfileItemViewModel to the register
 * TextView. There are no includes: the two mapped views fill the container and register fields.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings resets the TextView's click listener whenever either bit is set.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.controllers.register.RegisterProfileItemViewModel;

public class ListItemConfirmAccountRegisterBindingImpl extends ListItemConfirmAccountRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemConfirmAccountRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 holds the FrameLayout container and 1 holds the register
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemConfirmAccountRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.register.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1, but 0x2 falls within the same 0x3 mask, so no
                // update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this class's own flags count, because nothing is included.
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
        if (BR.viewModel == variableId) {
            setViewModel((RegisterProfileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterProfileItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, on an idle binding this leaves the flags at 0x1. Since 0x1 & 0x3 is
            // nonzero, the next pass reads onClickRegister.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a setViewModel call made during this pass takes effect in the
        // next pass, not this one.
        com.mellatro.ui.controllers.register.RegisterProfileItemViewModel viewModel = mViewModel;
        Action viewModelOnClickRegister = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClickRegister
                viewModelOnClickRegister = viewModel.onClickRegister();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the action null, but it still reaches toOnClickListener, so the
            // old listener is replaced rather than kept.
            this.register.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickRegister));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
