/*
 * Gives typed access to the eight views of the fragment_login_by_mail layout and holds the
 * LoginByMailLoginViewModel that the layout's expressions read. mViewModel is annotated @Bindable
 * and starts null. Subclasses implement setViewModel, which sets it, and getViewModel returns
 * whatever was last stored. The static inflate and bind overloads follow the same pattern as the
 * other bindings: default component in, then ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_login_by_mail.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.ui.login.LoginByMailLoginViewModel;

public abstract class FragmentLoginByMailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText mailAddress;

  @NonNull
  public final TextView mailAddressTitle;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordDetail;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * Protected so the subclass's setViewModel can write it. It is null until a view model is set,
   * so any expression reading it must handle null.
   */
  @Bindable
  protected LoginByMailLoginViewModel mViewModel;

  /**
   * Views arrive in field order. login, mailAddressTitle, passwordDetail and passwordTitle are all
   * TextView, and mailAddress and password are both EditText, so a subclass that swaps two of them
   * would still compile.
   */
  protected FragmentLoginByMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loading, TextView login, EditText mailAddress, TextView mailAddressTitle,
      EditText password, TextView passwordDetail, TextView passwordTitle, ProgressBar progress) {
    // The base constructor runs first. After it, each field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.login = login;
    this.mailAddress = mailAddress;
    this.mailAddressTitle = mailAddressTitle;
    this.password = password;
    this.passwordDetail = passwordDetail;
    this.passwordTitle = passwordTitle;
    this.progress = progress;
  }

  /**
   * Abstract, so every concrete binding decides how storing the view model triggers a rebind. A
   * null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable LoginByMailLoginViewModel viewModel);

  @Nullable
  public LoginByMailLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginByMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot has no effect when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginByMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_login_by_mail under root. The view model still has to be set
    // afterwards.
    return ViewDataBinding.<FragmentLoginByMailBinding>inflateInternal(inflater, R.layout.fragment_login_by_mail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginByMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginByMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree. The caller adds it to a container and sets the view model.
    return ViewDataBinding.<FragmentLoginByMailBinding>inflateInternal(inflater, R.layout.fragment_login_by_mail, null, false, component);
  }

  public static FragmentLoginByMailBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginByMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this layout's type.
    return (FragmentLoginByMailBinding)bind(component, view, R.layout.fragment_login_by_mail);
  }
}
