/*
 * Declares the typed handle for the list_item_confirm_account_register row: a FrameLayout
 * container, a register TextView and a bindable RegisterProfileItemViewModel set through the
 * abstract setViewModel. The static inflate overloads and bind all target the same layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.register.RegisterProfileItemViewModel;

public abstract class ListItemConfirmAccountRegisterBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns this field unchanged.
   */
  @Bindable
  protected RegisterProfileItemViewModel mViewModel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView register;

  /**
   * The subclass supplies the two views after mapping, container first and then register.
   */
  protected ListItemConfirmAccountRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView register) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.register = register;
  }

  public abstract void setViewModel(@Nullable RegisterProfileItemViewModel viewModel);

  @Nullable
  public RegisterProfileItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemConfirmAccountRegisterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConfirmAccountRegisterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemConfirmAccountRegisterBinding>inflateInternal(inflater, R.layout.list_item_confirm_account_register, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConfirmAccountRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConfirmAccountRegisterBinding inflate(LayoutInflater inflater,
      Object component) {
    // Returns an unattached row; the caller adds its root to a parent later.
    return ViewDataBinding.<ListItemConfirmAccountRegisterBinding>inflateInternal(inflater, R.layout.list_item_confirm_account_register, null, false, component);
  }

  public static ListItemConfirmAccountRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConfirmAccountRegisterBinding bind(@NonNull View view, Object component) {
    // Calls ViewDataBinding.bind with this layout id and casts the result, so view must come from
    // this layout.
    return (ListItemConfirmAccountRegisterBinding)bind(component, view, R.layout.list_item_confirm_account_register);
  }
}
