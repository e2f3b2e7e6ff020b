/*
 * Connects the mail verification request dialog views to a MailConfirmationRequestDialogViewModel:
 * the mail address text, three click actions and a progress bar tied to the isLoading field. Only
 * isLoading is observed. The address and the click actions are read when the view model is set or
 * everything is invalidated. Changes set bits in mDirtyFlags, and executeBindings takes a snapshot
 * of those bits and clears them before updating the views.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appboy.R;
import com.mellatro.ui.Action;
import com.mellatro.ui.BindingConversions;
import com.mellatro.view.dialog.MailConfirmationRequestDialogViewModel;

public class FragmentMailVerificationRequestDialogBindingImpl extends FragmentMailVerificationRequestDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title sits in slot 6 and is found by its id; slots 0 to 5 are the root and the bound
        // views retagged in the constructor.
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    private final FrameLayout mboundView0;

    public FragmentMailVerificationRequestDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array (indices 0 to 6) from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMailVerificationRequestDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field is watched: isLoading, in slot 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[5]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[6]
            );
        this.cancelButton.setTag(null);
        this.changeMailAddressButton.setTag(null);
        this.mailAddress.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.sendMailAddressButton.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 alone is enough, since both masks tested in executeBindings (0x6 and 0x7) include
        // it.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 141: id of the viewModel variable
        if (141 == variableId) {
            setViewModel((MailConfirmationRequestDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MailConfirmationRequestDialogViewModel ViewModel) {
        // Flag 0x2 makes the next pass re-read the address and all three actions, and moves the
        // isLoading registration to the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other localFieldId returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-value notification from ObservableField.set. The 0x1 bit it sets
        // is covered only by the 0x7 mask, so an isLoading change updates the progress bar but
        // leaves the address and the listeners untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change during this pass sets new bits
        // and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MailConfirmationRequestDialogViewModel viewModel = mViewModel;
        Action viewModelOnClickCancel = null;
        Action viewModelOnClickChangeMailAddress = null;
        Action viewModelOnClickSendConfirmMail = null;
        Boolean viewModelIsLoading = null;
        ObservableField<Boolean> viewModelIsLoading1 = null;
        String viewModelMailAddress = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Address and actions depend only on the view model object (0x2) or a full invalidate
            // (0x4); with no view model they stay null.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mailAddress
                        viewModelMailAddress = viewModel.getMailAddress();
                        // read viewModel.onClickCancel()
                        viewModelOnClickCancel = viewModel.onClickCancel();
                        // read viewModel.onClickSendConfirmMail()
                        viewModelOnClickSendConfirmMail = viewModel.onClickSendConfirmMail();
                        // read viewModel.onClickChangeMailAddress()
                        viewModelOnClickChangeMailAddress = viewModel.onClickChangeMailAddress();
                }
            }
                    // isLoading is re-read and re-registered on any of the three flags, including
                    // its own change (0x1).
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel.isLoading();
                }
                updateRegistration(0, viewModelIsLoading1);


                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoading1 != null ? viewModelIsLoading1.get() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // BindingConversions turns each Action into a View.OnClickListener; when there is no
            // view model, each action is null and is passed to that conversion as null.
            this.cancelButton.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickCancel));
            this.changeMailAddressButton.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickChangeMailAddress));
            TextViewBindingAdapter.setText(this.mailAddress, viewModelMailAddress);
            this.sendMailAddressButton.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickSendConfirmMail));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingConversions.bindVisibility(this.progress, viewModelIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
