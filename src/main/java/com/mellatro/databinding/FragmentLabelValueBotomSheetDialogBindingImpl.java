/*
 * Binds the bottom sheet dialog layout and routes a click on cancelContainer to the view model.
 * mapBindings fills the view slots, the constructor creates one click callback, and the first
 * binding pass attaches it. mDirtyFlags holds two bits: 0x1 for a new view model and 0x2 for the
 * one-time setup, and executeBindings acts only on 0x2. The click handler reads mViewModel when
 * the click happens, so replacing the view model needs no new listener.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class FragmentLabelValueBotomSheetDialogBindingImpl extends FragmentLabelValueBotomSheetDialogBinding implements com.mellatro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2. Slot 0 is the root container and slot 1 is cancelContainer, which
        // mapBindings finds by the tag it carries for its binding expression rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_list, 2);
        sViewsWithIds.put(R.id.top_divider, 3);
        sViewsWithIds.put(R.id.dialog_cancel, 4);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    public FragmentLabelValueBotomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLabelValueBotomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Both views that were found by tag have that tag cleared once the array is built.
        this.cancelContainer.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.mellatro.generated.callback.OnClickListener(this, 1);
        // The callback already exists when this sets 0x2, so the first executeBindings has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit 0x2 is set here; setViewModel sets the 0x1 bit for the view
                // model.
                mDirtyFlags = 0x2L;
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
            // id of the viewModel variable
            if (141 == variableId) {
                setViewModel((com.mellatro.ui.profile.viewModel.LabelValueContextMenuViewModel) variable);
            }
            else {
                // Any other id returns false, telling the caller this binding has no such
                // variable.
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.profile.viewModel.LabelValueContextMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not test, so a new view model causes no
            // listener work and clicks pick it up directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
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
            // Copying and clearing under one lock means a flag set during this pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.profile.viewModel.LabelValueContextMenuViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelContainer.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mellatro.ui.profile.viewModel.LabelValueContextMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model makes the click a no-op. sourceId is not read because this is the only
        // callback.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickCancel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
