/*
 * Declares the abstract binding for the settings-and-privacy fragment layout. It holds the view
 * model that a concrete subclass reads whenever it rebinds. Its static factories either inflate
 * R.layout.fragment_settings_privacy into a new view tree or attach to a view tree that already
 * exists. The overloads without a component argument pass DataBindingUtil's default component on
 * to the overloads that take one. Those overloads then hand the layout id to ViewDataBinding's
 * inflate or bind helpers.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.menu.SettingsAndPrivacyViewModel;

public abstract class FragmentSettingsPrivacyBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel and written by the subclass's setViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected SettingsAndPrivacyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentSettingsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SettingsAndPrivacyViewModel viewModel);

  @Nullable
  public SettingsAndPrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; with a null parent,
    // LayoutInflater ignores the attach flag.
    return ViewDataBinding.<FragmentSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_settings_privacy, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is inflated standalone, so LayoutInflater builds no
    // layout params for it from a parent.
    return ViewDataBinding.<FragmentSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_settings_privacy, null, false, component);
  }

  public static FragmentSettingsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the view tree passed in instead of inflating a new one; the layout id tells the
    // binder which layout that tree must come from.
    return (FragmentSettingsPrivacyBinding)bind(component, view, R.layout.fragment_settings_privacy);
  }
}
