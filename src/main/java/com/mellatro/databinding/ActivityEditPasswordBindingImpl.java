/*
 * Binds the edit-password screen's three password fields, their error messages and a hint view to
 * an EditPasswordViewModel in both directions. Each ObservableField the binding reads has a
 * listener slot and a dirty bit: a change to a field, a new view model or a full invalidation sets
 * bits in mDirtyFlags, and requestRebind leads to executeBindings. executeBindings takes and
 * clears those bits, recomputes only the values whose bits are set, and pushes them into the
 * views. Going the other way, text watchers on the three EditTexts copy typed text back into the
 * view model's input fields. Focus changes on the new and confirm fields are forwarded to the view
 * model through two small listener classes that are reused across rebinds.
 */
package com.mellatro.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mellatro.legacy.R;
import com.mellatro.view.activity.settings.EditPasswordViewModel;
import com.mellatro.view.widget.header.WizardHeader;

public class ActivityEditPasswordBindingImpl extends ActivityEditPasswordBinding  {

    /**
     * Null because this layout pulls in no included layouts; mapBindings receives it unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 7 to 12 in the bindings array; the constructor then casts
        // each of those slots to the matching view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(com.mellatro.R.id.caption_current_password, 8);
        sViewsWithIds.put(com.mellatro.R.id.forgotPassword, 9);
        sViewsWithIds.put(com.mellatro.R.id.caption_new_password, 10);
        sViewsWithIds.put(com.mellatro.R.id.caption_confirm_password, 11);
        sViewsWithIds.put(com.mellatro.R.id.container_messages, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnFocusChangeListenerImpl mViewModelOnConfirmPasswordFocusChangedAndroidViewViewOnFocusChangeListener;
    /**
     * The two focus listeners are created once, on the first bind that has a view model, and only
     * have their target view model swapped on later binds.
     */
    private OnFocusChangeListenerImpl1 mViewModelOnNewPasswordFocusChangedAndroidViewViewOnFocusChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener currentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits currentPassword. It reads the current text and stores it in
            // the view model's current-password field, which in turn raises slot 1 and requests a
            // rebind.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPassword);
            // viewModel.getInputCurrentPassword()
            androidx.databinding.ObservableField<java.lang.String> viewModelInputCurrentPassword = null;
            // viewModel
            com.mellatro.view.activity.settings.EditPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInputCurrentPassword() != null
            boolean viewModelJavaLangObjectNull1 = false;

            // Text typed while no view model is set, or while its field is null, is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInputCurrentPassword = viewModel.getInputCurrentPassword();
                viewModelJavaLangObjectNull1 = (viewModelInputCurrentPassword) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModelInputCurrentPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the current-password listener, but for editPassword and the view model's
     * new-password field (slot 2).
     */
    private androidx.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // viewModel
            com.mellatro.view.activity.settings.EditPasswordViewModel viewModel = mViewModel;
            // viewModel.getInputNewPassword()
            androidx.databinding.ObservableField<java.lang.String> viewModelInputNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInputNewPassword() != null
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInputNewPassword = viewModel.getInputNewPassword();
                viewModelJavaLangObjectNull1 = (viewModelInputNewPassword) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModelInputNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for editPasswordConfirm and the view model's confirm-password field (slot 5).
     */
    private androidx.databinding.InverseBindingListener editPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordConfirm);
            // viewModel.getInputConfirmPassword()
            androidx.databinding.ObservableField<java.lang.String> viewModelInputConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellatro.view.activity.settings.EditPasswordViewModel viewModel = mViewModel;
            // viewModel.getInputConfirmPassword() != null
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInputConfirmPassword = viewModel.getInputConfirmPassword();
                viewModelJavaLangObjectNull1 = (viewModelInputConfirmPassword) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModelInputConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 13-slot array, indices 0 to 12: slots 7 to 12
     * come from sViewsWithIds and the rest from the layout's tagged views.
     */
    public ActivityEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, and it matches localFieldIds 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (WizardHeader) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the live views.
        this.currentPassword.setTag(null);
        this.editPassword.setTag(null);
        this.editPasswordConfirm.setTag(null);
        this.inputConfirmPasswordErrorMessage.setTag(null);
        this.inputNewPasswordErrorMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so listeners, watchers and initial values are applied
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means full invalidation. Every mask tested in executeBindings includes
                // it, so a bind after this call recomputes every view. The 0x80-only branch also
                // installs the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a field change, a new view
            // model or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the only variable id this binding accepts; every other id returns false so the
        // caller knows it was not handled.
        if (141 == variableId) {
            setViewModel((com.mellatro.view.activity.settings.EditPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.view.activity.settings.EditPasswordViewModel ViewModel) {
        // Sets bit 0x40. Every mask in executeBindings except the 0x80-only one includes it, so a
        // new view model, or null, refreshes every bound value and re-registers all six field
        // slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that property 141 changed, then schedules the rebind.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each listener slot to its dirty bit: 0 confirm error state (0x1), 1 current text
        // (0x2), 2 new text (0x4), 3 new-password error state (0x8), 4 current-password validity
        // (0x10), 5 confirm text (0x20). Unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPasswordErrorState((androidx.databinding.ObservableField<com.mellatro.view.activity.settings.EditPasswordViewModel.ErrorState>) object, fieldId);
            case 1 :
                return onChangeViewModelInputCurrentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPasswordErrorState((androidx.databinding.ObservableField<com.mellatro.view.activity.settings.EditPasswordViewModel.ErrorState>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCurrentPasswordValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInputConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordErrorState(androidx.databinding.ObservableField<com.mellatro.view.activity.settings.EditPasswordViewModel.ErrorState> ViewModelConfirmPasswordErrorState, int fieldId) {
        // An ObservableField reports a change to its value with fieldId 0. Any other id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputCurrentPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelInputCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelInputNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordErrorState(androidx.databinding.ObservableField<com.mellatro.view.activity.settings.EditPasswordViewModel.ErrorState> ViewModelNewPasswordErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentPasswordValid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCurrentPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelInputConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the same lock the setters use. A change that
            // arrives during the bind sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        EditPasswordViewModel viewModel = mViewModel;
        // viewModel.getConfirmPasswordErrorState() == ErrorState.NO_ERROR ? frame : error frame
        Drawable editPasswordConfirmBackground = null;
        // viewModel.getConfirmPasswordErrorState() == ErrorState.NO_ERROR ? View.GONE : View.VISIBLE
        int inputConfirmPasswordErrorMessageVisibility = 0;
        // viewModel.getInputCurrentPassword().get()
        String viewModelInputCurrentPasswordGet = null;
        // viewModel.getInputNewPassword().get()
        String viewModelInputNewPasswordGet = null;
        // viewModel::onConfirmPasswordFocusChanged
        OnFocusChangeListenerImpl viewModelOnConfirmPasswordFocusChangedListener = null;
        // viewModel::onNewPasswordFocusChanged
        OnFocusChangeListenerImpl1 viewModelOnNewPasswordFocusChangedListener = null;
        // viewModel.getNewPasswordErrorState() == ErrorState.NO_ERROR ? frame : error frame
        Drawable editPasswordBackground = null;
        // viewModel.isCurrentPasswordValid() ? frame : error frame
        Drawable currentPasswordBackground = null;
        // viewModel.getInputConfirmPassword().get()
        String viewModelInputConfirmPasswordGet = null;
        // viewModel.getConfirmPasswordErrorState() == ErrorState.MISMATCH ? edit_password_error_mismatch : error_password
        String inputConfirmPasswordErrorMessageText = null;
        // viewModel.getNewPasswordErrorState() == ErrorState.INPUT_ERROR ? View.VISIBLE : View.INVISIBLE
        int inputNewPasswordErrorMessageVisibility = 0;
        // viewModel.getConfirmPasswordErrorState() == ErrorState.NO_ERROR ? View.VISIBLE : View.GONE
        int textView5Visibility = 0;

        // True if any of the low eight bits is set, that is, any field change, a new view model or
        // a full invalidation. The values are computed in this phase and applied to the views
        // further down.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is full invalidation, a new view model or a confirm error-state change. For
            // example, flags of 0x1 alone run this block and the confirm apply block, and skip the
            // text blocks.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<EditPasswordViewModel.ErrorState> viewModelConfirmPasswordErrorState = null;
                EditPasswordViewModel.ErrorState viewModelConfirmPasswordErrorStateGet = null;

                if (viewModel != null) {
                    // read viewModel.getConfirmPasswordErrorState()
                    viewModelConfirmPasswordErrorState = viewModel.getConfirmPasswordErrorState();
                }
                // Moves slot 0's listener to the current error-state field, or drops it when the
                // view model or field is null. This way later set calls on that field arrive here
                // as localFieldId 0.
                updateRegistration(0, viewModelConfirmPasswordErrorState);

                if (viewModelConfirmPasswordErrorState != null) {
                    // read viewModel.getConfirmPasswordErrorState().get()
                    viewModelConfirmPasswordErrorStateGet = viewModelConfirmPasswordErrorState.get();
                }

                // With no view model or a null state, both flags are false. The confirm field then
                // gets the error frame, its message shows the error_password text and textView5 is
                // hidden.
                boolean confirmPasswordNoError = viewModelConfirmPasswordErrorStateGet == EditPasswordViewModel.ErrorState.NO_ERROR;
                boolean confirmPasswordMismatch = viewModelConfirmPasswordErrorStateGet == EditPasswordViewModel.ErrorState.MISMATCH;
            if((dirtyFlags & 0xc1L) != 0) {
                if(confirmPasswordNoError) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(confirmPasswordMismatch) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read editPasswordConfirm.getContext()
                Context editPasswordConfirmContext = editPasswordConfirm.getContext();
                // The confirm field shows the normal frame only for NO_ERROR. Any other state,
                // null included, shows the error frame.
                editPasswordConfirmBackground = confirmPasswordNoError
                        ? AppCompatResources.getDrawable(editPasswordConfirmContext, com.mellatro.R.drawable.bg_edit_text_frame_radius_4)
                        : AppCompatResources.getDrawable(editPasswordConfirmContext, com.mellatro.R.drawable.bg_edit_text_error_frame_radius_4);
                // textView5 and the confirm error message are shown in turn: exactly one of them
                // is visible for any state, and the hidden one is GONE, so it takes no space.
                textView5Visibility = confirmPasswordNoError ? View.VISIBLE : View.GONE;
                inputConfirmPasswordErrorMessageVisibility = confirmPasswordNoError ? View.GONE : View.VISIBLE;
                // MISMATCH gets its own message; every other non-NO_ERROR state, null included,
                // falls back to the generic error_password text.
                if(confirmPasswordMismatch) {
                    inputConfirmPasswordErrorMessageText = inputConfirmPasswordErrorMessage.getResources().getString(com.mellatro.R.string.edit_password_error_mismatch);
                }
                else {
                    inputConfirmPasswordErrorMessageText = inputConfirmPasswordErrorMessage.getResources().getString(com.mellatro.R.string.error_password);
                }
            }
            // Runs on full invalidation, a new view model or a change to the current-password
            // text. The registration also keeps slot 1 pointing at the field the inverse listener
            // writes to.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelInputCurrentPassword = null;

                if (viewModel != null) {
                    // read viewModel.getInputCurrentPassword()
                    viewModelInputCurrentPassword = viewModel.getInputCurrentPassword();
                }
                updateRegistration(1, viewModelInputCurrentPassword);

                if (viewModelInputCurrentPassword != null) {
                    // read viewModel.getInputCurrentPassword().get()
                    viewModelInputCurrentPasswordGet = viewModelInputCurrentPassword.get();
                }
            }
            // Same pattern for the new-password text on slot 2 and bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelInputNewPassword = null;

                if (viewModel != null) {
                    // read viewModel.getInputNewPassword()
                    viewModelInputNewPassword = viewModel.getInputNewPassword();
                }
                updateRegistration(2, viewModelInputNewPassword);

                if (viewModelInputNewPassword != null) {
                    // read viewModel.getInputNewPassword().get()
                    viewModelInputNewPasswordGet = viewModelInputNewPassword.get();
                }
            }
            // With no view model the listeners stay null, so the apply step removes any focus
            // listener left from an earlier view model.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                if (mViewModelOnConfirmPasswordFocusChangedAndroidViewViewOnFocusChangeListener == null) {
                    mViewModelOnConfirmPasswordFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl();
                }
                // setValue returns the listener itself when given a non-null view model, so the
                // cached instance is reused with its new target.
                viewModelOnConfirmPasswordFocusChangedListener = mViewModelOnConfirmPasswordFocusChangedAndroidViewViewOnFocusChangeListener.setValue(viewModel);
                if (mViewModelOnNewPasswordFocusChangedAndroidViewViewOnFocusChangeListener == null) {
                    mViewModelOnNewPasswordFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1();
                }
                viewModelOnNewPasswordFocusChangedListener = mViewModelOnNewPasswordFocusChangedAndroidViewViewOnFocusChangeListener.setValue(viewModel);
            }
            // 0xc8 covers the new-password error state (slot 3) plus full invalidation or a new
            // view model.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<EditPasswordViewModel.ErrorState> viewModelNewPasswordErrorState = null;
                EditPasswordViewModel.ErrorState viewModelNewPasswordErrorStateGet = null;

                if (viewModel != null) {
                    // read viewModel.getNewPasswordErrorState()
                    viewModelNewPasswordErrorState = viewModel.getNewPasswordErrorState();
                }
                updateRegistration(3, viewModelNewPasswordErrorState);

                if (viewModelNewPasswordErrorState != null) {
                    // read viewModel.getNewPasswordErrorState().get()
                    viewModelNewPasswordErrorStateGet = viewModelNewPasswordErrorState.get();
                }

                // Unlike the confirm field, only INPUT_ERROR shows this message, so a state that
                // is neither NO_ERROR nor INPUT_ERROR gives the error frame while the message
                // stays hidden.
                boolean newPasswordNoError = viewModelNewPasswordErrorStateGet == EditPasswordViewModel.ErrorState.NO_ERROR;
                boolean newPasswordInputError = viewModelNewPasswordErrorStateGet == EditPasswordViewModel.ErrorState.INPUT_ERROR;
            if((dirtyFlags & 0xc8L) != 0) {
                if(newPasswordNoError) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xc8L) != 0) {
                if(newPasswordInputError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read editPassword.getContext()
                editPasswordBackground = AppCompatResources.getDrawable(editPassword.getContext(),
                        newPasswordNoError ? com.mellatro.R.drawable.bg_edit_text_frame_radius_4
                        : com.mellatro.R.drawable.bg_edit_text_error_frame_radius_4);
                // INVISIBLE rather than GONE keeps the message's space in the layout, so the
                // fields below do not shift when it appears.
                inputNewPasswordErrorMessageVisibility = newPasswordInputError ? View.VISIBLE : View.INVISIBLE;
            }
            // 0xd0 covers the current-password validity flag (slot 4). A null field or null value
            // counts as invalid, which selects the error frame.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Boolean> viewModelIsCurrentPasswordValid = null;

                if (viewModel != null) {
                    // read viewModel.isCurrentPasswordValid()
                    viewModelIsCurrentPasswordValid = viewModel.isCurrentPasswordValid();
                }
                updateRegistration(4, viewModelIsCurrentPasswordValid);

                // unbox viewModel.isCurrentPasswordValid().get(), null counts as false
                boolean viewModelIsCurrentPasswordValidGet = ViewDataBinding.safeUnbox(
                        viewModelIsCurrentPasswordValid != null ? viewModelIsCurrentPasswordValid.get() : null);
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelIsCurrentPasswordValidGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read currentPassword.getContext()
                currentPasswordBackground = AppCompatResources.getDrawable(currentPassword.getContext(),
                        viewModelIsCurrentPasswordValidGet ? com.mellatro.R.drawable.bg_edit_text_frame_radius_4
                        : com.mellatro.R.drawable.bg_edit_text_error_frame_radius_4);
            }
            // 0xe0 covers the confirm-password text on slot 5 plus full invalidation or a new view
            // model.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelInputConfirmPassword = null;

                if (viewModel != null) {
                    // read viewModel.getInputConfirmPassword()
                    viewModelInputConfirmPassword = viewModel.getInputConfirmPassword();
                }
                updateRegistration(5, viewModelInputConfirmPassword);

                if (viewModelInputConfirmPassword != null) {
                    // read viewModel.getInputConfirmPassword().get()
                    viewModelInputConfirmPasswordGet = viewModelInputConfirmPassword.get();
                }
            }
        }
        // From here the computed values are applied, each guarded by the same mask that computed
        // it. A view whose bits are clear is left untouched.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.currentPassword, currentPasswordBackground);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPassword, viewModelInputCurrentPasswordGet);
        }
        // Runs only on full invalidation. The watchers that feed the inverse listeners and the
        // fixed new-password error text do not depend on the view model, so a new view model does
        // not reinstall them.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNewPasswordErrorMessage, this.inputNewPasswordErrorMessage.getResources().getString(com.mellatro.R.string.error_password));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editPassword, editPasswordBackground);
            // The message text was set once above; only its visibility follows the new-password
            // error state here.
            this.inputNewPasswordErrorMessage.setVisibility(inputNewPasswordErrorMessageVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, viewModelInputNewPasswordGet);
        }
        // Both focus listeners are replaced together. Each is null when no view model is set,
        // which removes the previous listener.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.editPassword.setOnFocusChangeListener(viewModelOnNewPasswordFocusChangedListener);
            this.editPasswordConfirm.setOnFocusChangeListener(viewModelOnConfirmPasswordFocusChangedListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editPasswordConfirm, editPasswordConfirmBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputConfirmPasswordErrorMessage, inputConfirmPasswordErrorMessageText);
            // Text and visibility are applied together, so a message that becomes visible already
            // shows the text for the current state.
            this.inputConfirmPasswordErrorMessage.setVisibility(inputConfirmPasswordErrorMessageVisibility);
            this.textView5.setVisibility(textView5Visibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordConfirm, viewModelInputConfirmPasswordGet);
        }
    }
    // callback impls
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener {
        /**
         * The view model that focus changes on the new-password field are forwarded to; it is
         * replaced on each rebind that has a view model.
         */
        private com.mellatro.view.activity.settings.EditPasswordViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener. It returns this
         * otherwise, so the same instance can be reused.
         */
        public OnFocusChangeListenerImpl1 setValue(com.mellatro.view.activity.settings.EditPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View p0, boolean p1) {
            // Forwards the focused view and its new focus state unchanged to the view model's
            // new-password handler.
            this.value.onNewPasswordFocusChanged(p0, p1); 
        }
    }
    /**
     * Counterpart of the listener above for editPasswordConfirm, forwarding to the
     * confirm-password handler.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener {
        private com.mellatro.view.activity.settings.EditPasswordViewModel value;
        /**
         * Same contract as the new-password listener: null for a null view model, otherwise this
         * same instance.
         */
        public OnFocusChangeListenerImpl setValue(com.mellatro.view.activity.settings.EditPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View p0, boolean p1) {
            // Forwards the view and focus flag unchanged to the view model's confirm-password
            // handler.
            this.value.onConfirmPasswordFocusChanged(p0, p1); 
        }
    }

}
