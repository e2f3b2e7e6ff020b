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
  public final android.widget.EditText password;

  @Bindable
  protected com.mellatro.ui.register.CreateAccountByMailViewModel mViewModel;

  protected FragmentCreateAccountByMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password = password;
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.register.CreateAccountByMailViewModel viewModel);

  @Nullable
  public com.mellatro.ui.register.CreateAccountByMailViewModel getViewModel() {
    return mViewModel;
  }
}
