/*
 * Keeps fragment_create_account_by_mail in step with a CreateAccountByMailViewModel through a mask
 * of dirty bits. setViewModel and changes on the five registered ObservableFields set bits and
 * request a rebind. executeBindings takes and clears the mask under the lock, then refreshes only
 * the views whose bits are set. Typing flows back through two InverseBindingListeners, which a
 * full pass installs together with the register click listener.
 */
package com.mellatro.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.BR;
import com.mellatro.R;
import com.mellatro.ui.register.CreateAccountByMailViewModel;

/**
 * Binds fragment_create_account_by_mail to a CreateAccountByMailViewModel: the mail and password
 * fields both ways with inputMail and inputPassword, the password's input type and toggle icon with
 * passwordVisible, the two error lines' visibility with isErrorMailAddress and isErrorPassword, and
 * the register button to onClickAccountRegister.
 */
public class FragmentCreateAccountByMailBindingImpl extends FragmentCreateAccountByMailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 4 and 5 hold the two error views, which the base class does not expose; the
    // constructor keeps them in private fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mail_address, 1);
    sViewsWithIds.put(R.id.password, 2);
    sViewsWithIds.put(R.id.register, 3);
    sViewsWithIds.put(R.id.mail_address_error, 4);
    sViewsWithIds.put(R.id.password_error, 5);
  }

  /**
   * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark inputMail, inputPassword, passwordVisible,
   * isErrorMailAddress and isErrorPassword, 0x20 the view model and 0x40 a full pass; all bits are
   * set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  private final View mailAddressError;
  private final View passwordError;

  public FragmentCreateAccountByMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCreateAccountByMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields, one for each ObservableField registered in executeBindings under ids 0 to
    // 4.
    super(bindingComponent, root, 5
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.Button) bindings[3]
        );
    mailAddressError = (View) bindings[4];
    passwordError = (View) bindings[5];
    root.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x40 alone, so the first pass takes the full branch and installs the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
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
    if (BR.viewModel == variableId) {
      setViewModel((CreateAccountByMailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CreateAccountByMailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every value mask below, so a new view model refreshes all five bindings and
      // re-registers their fields.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object notifications, which ObservableField.set sends, mark a field dirty; any
    // other property id is ignored.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Ids 0 to 4 map to bits 0x1 to 0x10; e.g. a passwordVisible change (id 2) sets 1 << 2 =
      // 0x4.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means that a change during this pass sets fresh bits
      // for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CreateAccountByMailViewModel viewModel = mViewModel;
    // With no view model all five fields are null, so both texts are cleared, the password stays
    // masked and both error lines are GONE.
    ObservableField<String> inputMail = viewModel != null ? viewModel.getInputMail() : null;
    ObservableField<String> inputPassword = viewModel != null ? viewModel.getInputPassword() : null;
    ObservableField<Boolean> passwordVisible = viewModel != null ? viewModel.getPasswordVisible() : null;
    ObservableField<Boolean> isErrorMailAddress = viewModel != null ? viewModel.isErrorMailAddress() : null;
    ObservableField<Boolean> isErrorPassword = viewModel != null ? viewModel.isErrorPassword() : null;
    // 0x61 combines the full-pass, view-model and inputMail bits; e.g. a mail change alone gives
    // dirty 0x1, which hits this mask but none of the four below.
    if ((dirtyFlags & 0x61L) != 0) {
      // Moves slot 0's listener to the current inputMail and drops the one on a replaced view
      // model's field.
      updateRegistration(0, inputMail);
      TextViewBindingAdapter.setText(mailAddress, inputMail != null ? inputMail.get() : null);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      updateRegistration(1, inputPassword);
      TextViewBindingAdapter.setText(password, inputPassword != null ? inputPassword.get() : null);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      updateRegistration(2, passwordVisible);
      boolean visible = ViewDataBinding.safeUnbox(passwordVisible != null ? passwordVisible.get() : null);
      // TYPE_CLASS_TEXT stays in both cases; only the variation switches between masked and
      // visible.
      password.setInputType(InputType.TYPE_CLASS_TEXT | (visible
          ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
      Drawable toggle = AppCompatResources.getDrawable(password.getContext(),
          visible ? R.drawable.ic_password_toggle_on : R.drawable.ic_password_toggle_off);
      TextViewBindingAdapter.setDrawableEnd(password, toggle);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      updateRegistration(3, isErrorMailAddress);
      mailAddressError.setVisibility(ViewDataBinding.safeUnbox(isErrorMailAddress != null ? isErrorMailAddress.get() : null) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      updateRegistration(4, isErrorPassword);
      passwordError.setVisibility(ViewDataBinding.safeUnbox(isErrorPassword != null ? isErrorPassword.get() : null) ? View.VISIBLE : View.GONE);
    }
    // This runs only on a full pass. The click listener reads mViewModel when tapped, so a later
    // setViewModel needs no new listener.
    if ((dirtyFlags & 0x40L) != 0) {
      TextViewBindingAdapter.setTextWatcher(mailAddress, null, null, null, mailAddressTextChanged);
      TextViewBindingAdapter.setTextWatcher(password, null, null, null, passwordTextChanged);
      register.setOnClickListener(view -> {
        if (mViewModel != null) {
          mViewModel.onClickAccountRegister();
        }
      });
    }
  }

  /** Copies what is typed in the mail field into viewModel.inputMail. */
  private final InverseBindingListener mailAddressTextChanged = () -> {
    if (mViewModel != null) {
      // The set notifies the field, which schedules a rebind that writes the same text back;
      // TextViewBindingAdapter.setText skips a text that has not changed.
      mViewModel.getInputMail().set(TextViewBindingAdapter.getTextString(mailAddress));
    }
  };

  /** Copies what is typed in the password field into viewModel.inputPassword. */
  private final InverseBindingListener passwordTextChanged = () -> {
    if (mViewModel != null) {
      mViewModel.getInputPassword().set(TextViewBindingAdapter.getTextString(password));
    }
  };
}
