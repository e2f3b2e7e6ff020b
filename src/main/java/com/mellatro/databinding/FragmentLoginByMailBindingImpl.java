/*
 * Binds a login-by-mail screen to a LoginByMailLoginViewModel: mail and password fields, a
 * password visibility toggle, a loading indicator, a login button and a forgot-password link. When
 * an observable field in the view model changes, onFieldChange sets its bit in mDirtyFlags and a
 * rebind is requested. executeBindings then takes a snapshot of those bits, clears them and pushes
 * only the affected values into the views. Two-way text binding runs the other way: text watchers
 * on the two EditTexts write typed text back into inputMail and inputPassword. Clicks reach
 * _internalCallbackOnClick through two OnClickListener instances built with source ids 1 and 2.
 */
package com.mellatro.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.R;
import com.mellatro.generated.callback.OnClickListener;
import com.mellatro.ui.login.LoginByMailLoginViewModel;

/**
 * Implements the OnClickListener.Listener callback so the two click listeners created in the
 * constructor can route clicks back into _internalCallbackOnClick together with their source id.
 */
public class FragmentLoginByMailBindingImpl extends FragmentLoginByMailBinding implements com.mellatro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that mapBindings finds by view id, in slots 6, 7 and 8 of the bindings
     * array; slots 0 to 5 hold the views the constructor retags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_title, 6);
        sViewsWithIds.put(R.id.mail_address_title, 7);
        sViewsWithIds.put(com.mellatro.legacy.R.id.progress, 8);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback24;
    /**
     * Both listeners are built once in the constructor. They are attached in executeBindings only
     * when the invalidateAll flag 0x80 is set: mCallback24 goes on passwordDetail with source id
     * 1, mCallback25 on login with source id 2.
     */
    private final View.OnClickListener mCallback25;

    public FragmentLoginByMailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and fills a 9-slot array (indices 0 to 8), which
        // the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginByMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, matching localFieldId 0
        // to 5 in onFieldChange and the registration slots used in executeBindings. The array
        // slots are cast in the order the superclass constructor takes its views, so slot numbers
        // and parameter order must stay in step.
        super(bindingComponent, root, 6
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (EditText) bindings[1]
            , (TextView) bindings[7]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view; setRootTag then tags
        // the root with this binding.
        this.loading.setTag(null);
        this.login.setTag(null);
        this.mailAddress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.passwordDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 2);
        // Marks everything dirty (flag 0x80) and schedules the first executeBindings pass, so
        // every view gets an initial value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. 0x80 alone is enough because each branch in
        // executeBindings tests a mask that includes it, either directly or through a bit derived
        // in that pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a change or an invalidate until executeBindings clears mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than the view model's returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 141: id of the viewModel variable
        if (141 == variableId) {
            setViewModel((LoginByMailLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LoginByMailLoginViewModel ViewModel) {
        // Flag 0x40 is part of every property mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
        // 0xc0, 0xf0), so all values are re-read from the new instance and the observable
        // registrations move to its fields. A null view model binds defaults: loading hidden,
        // password masked, login disabled and null texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0
        // passwordVisible, 1 isLoading, 2 inputMail, 3 inputPassword, 4 validPassword, 5
        // validMail). A true result requests a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInputMail((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelValidPassword((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelValidMail((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(ObservableField<Boolean> ViewModelPasswordVisible, int fieldId) {
        // Each handler reacts only to fieldId 0, the id ObservableField reports when its whole
        // value is set; any other property id returns false. The bit is ORed in under the lock so
        // bits from concurrent changes are not lost.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputMail(ObservableField<String> ViewModelInputMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputPassword(ObservableField<String> ViewModelInputPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidPassword(ObservableField<Boolean> ViewModelValidPassword, int fieldId) {
        // 0x10 falls inside the 0xf0 mask, so a validPassword change makes the next pass re-read
        // validMail and then read validPassword only if the mail is valid.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidMail(ObservableField<Boolean> ViewModelValidMail, int fieldId) {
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
        // Copies and clears mDirtyFlags inside the lock, so any change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost. Each mask combines a
        // field's own bit with 0x40 (view model replaced) and 0x80 (invalidate); for example, 0xc4
        // = 0x80 | 0x40 | 0x4 for inputMail.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelIsLoading = null;
        LoginByMailLoginViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        Drawable viewModelPasswordVisibleIcPasswordToggleOnIcPasswordToggleOff = null;
        int viewModelPasswordVisibleInputTypeTextVisiblePasswordInputTypeTextPassword = 0;
        ObservableField<Boolean> viewModelPasswordVisible = null;
        ObservableField<Boolean> viewModelValidPassword = null;
        Spanned viewModelAnchorTextPasswordDetailAndroidStringToForgotPassword = null;
        boolean viewModelValidPasswordAndViewModelValidMail = false;
        ObservableField<Boolean> viewModelValidMail = null;
        String viewModelInputPasswordGet = null;
        ObservableField<String> viewModelInputMail = null;
        boolean viewModelPasswordVisibleGet = false;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelValidPasswordGet = false;
        String viewModelInputMailGet = null;
        ObservableField<String> viewModelInputPassword = null;
        boolean viewModelValidMailGet = false;

        // 0xff covers the eight stored flags. Bits 0x100 to 0x8000 are only ever added to the
        // local copy and record which branch of a condition was taken.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.getPasswordVisible();
                    }
                // Slot 0 now listens to the current passwordVisible field, replacing whatever
                // field it watched before; passing null unregisters the slot.
                updateRegistration(0, viewModelPasswordVisible);


                    // read viewModel.passwordVisible.get()
                    viewModelPasswordVisibleGet = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.get() : null);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelPasswordVisibleGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // 145: text | visible password, 129: text | password
                    viewModelPasswordVisibleInputTypeTextVisiblePasswordInputTypeTextPassword = viewModelPasswordVisibleGet ? 
                        145 : 
                        129;
                    // The end drawable follows the same flag: visible picks ic_password_toggle_on,
                    // masked picks ic_password_toggle_off, both loaded from the password field's
                    // context.
                    viewModelPasswordVisibleIcPasswordToggleOnIcPasswordToggleOff = viewModelPasswordVisibleGet ? 
                        AppCompatResources.getDrawable(password.getContext(), R.drawable.ic_password_toggle_on) : 
                        AppCompatResources.getDrawable(password.getContext(), R.drawable.ic_password_toggle_off);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                // A later set on isLoading arrives as localFieldId 1 and sets flag 0x2.
                updateRegistration(1, viewModelIsLoading);


                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // True shows the progress bar; false or null uses GONE, which takes it out of
                    // the layout instead of only hiding it.
                    viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGet ? 
                        View.VISIBLE : 
                        View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputMail
                        viewModelInputMail = viewModel.getInputMail();
                    }
                updateRegistration(2, viewModelInputMail);


                // A null field leaves viewModelInputMailGet null, and that null is what the
                // setText call below writes into the mail EditText.
                if (viewModelInputMail != null) {
                    // read viewModel.inputMail.get()
                    viewModelInputMailGet = viewModelInputMail.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputPassword
                        viewModelInputPassword = viewModel.getInputPassword();
                    }
                updateRegistration(3, viewModelInputPassword);


                if (viewModelInputPassword != null) {
                    // read viewModel.inputPassword.get()
                    viewModelInputPasswordGet = viewModelInputPassword.get();
                }
            }
            // The forgot-password text depends only on the view model and a resource string, so it
            // is rebuilt when the view model is replaced or everything is invalidated, never on a
            // field change.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAnchorText(passwordDetail.getResources().getString(R.string.to_forgot_password))
                    viewModelAnchorTextPasswordDetailAndroidStringToForgotPassword = viewModel.getAnchorText(passwordDetail.getResources().getString(R.string.to_forgot_password));
                }
            }
            // validMail is re-read when either validity flag (0x20 or 0x10) changes, because the
            // login button's enabled state needs both values.
            if ((dirtyFlags & 0xf0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.validMail
                        viewModelValidMail = viewModel.getValidMail();
                    }
                updateRegistration(5, viewModelValidMail);


                    // read viewModel.validMail.get()
                    viewModelValidMailGet = ViewDataBinding.safeUnbox(viewModelValidMail != null ? viewModelValidMail.get() : null);
                    if((dirtyFlags & 0xf0L) != 0) {
                        if(viewModelValidMailGet) {
                                // 0x2000 records that the mail is valid; only then is
                                // validPassword read below.
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }
        }
        // Mirrors the && of the expression: validPassword is read and registered in slot 4 only
        // when validMail is true. Example: validMail false sets 0x1000, this block is skipped,
        // viewModelValidPasswordGet stays false, and login is disabled without looking at the
        // password.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewModel.validPassword
                viewModelValidPassword = viewModel != null ? viewModel.getValidPassword() : null;
            updateRegistration(4, viewModelValidPassword);


                // read viewModel.validPassword.get()
                viewModelValidPasswordGet = ViewDataBinding.safeUnbox(viewModelValidPassword != null ? viewModelValidPassword.get() : null);
        }

        // Example: validMail true and validPassword true give true; a false or null value on
        // either side gives false.
        if ((dirtyFlags & 0xf0L) != 0) {

                // read viewModel.validMail && viewModel.validPassword
                viewModelValidPasswordAndViewModelValidMail = (viewModelValidMailGet) && (viewModelValidPasswordGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.loading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            this.login.setEnabled(viewModelValidPasswordAndViewModelValidMail);
        }
        // Listeners and text watchers are installed only on a full invalidate (0x80), which the
        // constructor triggers. They read mViewModel when a click or edit happens, so they need no
        // reinstalling when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.login.setOnClickListener(mCallback25);
            // Only the InverseBindingListener is given to the watcher, so every edit of the mail
            // field calls mailAddressandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.mailAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                    , mailAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                    , passwordandroidTextAttrChanged);
            this.passwordDetail.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mailAddress, viewModelInputMailGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The input type is applied only when getBuildSdkInt reports level 3 or higher; below
            // that the field keeps its current input type.
            if (getBuildSdkInt() >= 3) {
                this.password.setInputType(viewModelPasswordVisibleInputTypeTextVisiblePasswordInputTypeTextPassword);
            }
            TextViewBindingAdapter.setDrawableEnd(this.password, viewModelPasswordVisibleIcPasswordToggleOnIcPasswordToggleOff);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.password, viewModelInputPasswordGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            TextViewBindingAdapter.setText(this.passwordDetail, viewModelAnchorTextPasswordDetailAndroidStringToForgotPassword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 1 comes from
        // passwordDetail, 2 from the login button. mViewModel is read at click time, so clicks
        // before a view model is set do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                LoginByMailLoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.launchForgottenPassword();
                }
                break;
            }
            case 2: {
                LoginByMailLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickLogin(getRoot().getContext());
                }
                break;
            }
        }
    }
    /**
     * The mail watcher calls this on each edit, and it copies the EditText text into
     * viewModel.inputMail. The set notifies slot 2, which sets flag 0x4 and schedules a rebind of
     * the mail field. Nothing happens if there is no view model or no inputMail field.
     */
    private InverseBindingListener mailAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputMail.get()
            //         is viewModel.inputMail.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mailAddress);
            // viewModel.inputMail
            ObservableField<String> viewModelInputMail = null;
            LoginByMailLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputMail = viewModel.getInputMail();

                if (viewModelInputMail != null) {
                    viewModelInputMail.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * The same round trip for the password field: text goes into viewModel.inputPassword, whose
     * change arrives as slot 3 and flag 0x8.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPassword.get()
            //         is viewModel.inputPassword.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(password);
            LoginByMailLoginViewModel viewModel = mViewModel;
            // viewModel.inputPassword
            ObservableField<String> viewModelInputPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputPassword = viewModel.getInputPassword();

                if (viewModelInputPassword != null) {
                    viewModelInputPassword.set(((String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordVisible
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.inputMail
        flag 3 (0x8L): viewModel.inputPassword
        flag 4 (0x10L): viewModel.validPassword
        flag 5 (0x20L): viewModel.validMail
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.passwordVisible.get() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
        flag 9 (0x200L): viewModel.passwordVisible.get() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
        flag 10 (0x400L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.validMail.get() && viewModel.validPassword.get()
        flag 13 (0x2000L): viewModel.validMail.get() && viewModel.validPassword.get()
        flag 14 (0x4000L): viewModel.passwordVisible.get() ? ic_password_toggle_on : ic_password_toggle_off
        flag 15 (0x8000L): viewModel.passwordVisible.get() ? ic_password_toggle_on : ic_password_toggle_off
    flag mapping end*/
}
