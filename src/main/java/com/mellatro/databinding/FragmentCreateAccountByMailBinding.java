/*
 * Declares the mail, password and register views of fragment_create_account_by_mail plus the
 * CreateAccountByMailViewModel variable; the subclass supplies setViewModel and does the binding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_create_account_by_mail.
 */
public abstract class FragmentCreateAccountByMailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText mailAddress;

  @NonNull
  public final android.widget.EditText password;

  @NonNull
  public final android.widget.Button register;

  @Bindable
  protected com.mellatro.ui.register.CreateAccountByMailViewModel mViewModel;

  protected FragmentCreateAccountByMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText mailAddress, android.widget.EditText password,
      android.widget.Button register) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mailAddress = mailAddress;
    this.password = password;
    this.register = register;
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.register.CreateAccountByMailViewModel viewModel);

  @Nullable
  public com.mellatro.ui.register.CreateAccountByMailViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }
}
