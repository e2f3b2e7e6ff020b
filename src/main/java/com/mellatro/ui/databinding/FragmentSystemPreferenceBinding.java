/*
 * Declares the abstract binding for the system-preference fragment layout. It keeps the current
 * SystemPreferenceViewModel for a concrete subclass to read during its binding passes. Static
 * factories build it either by inflating R.layout.fragment_system_preference or by binding a view
 * tree that was inflated earlier. The short overloads fill in DataBindingUtil's default component.
 * The long overloads then pass the layout id to ViewDataBinding's internal helpers.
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
import com.mellatro.ui.controllers.menu.SystemPreferenceViewModel;

public abstract class FragmentSystemPreferenceBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel; it is null until a model
   * is supplied.
   */
  @Bindable
  protected SystemPreferenceViewModel mViewModel;

  /**
   * The base class receives _localFieldCount unchanged; it is the number of observable slots the
   * subclass tracks.
   */
  protected FragmentSystemPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SystemPreferenceViewModel viewModel);

  @Nullable
  public SystemPreferenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSystemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the new root is added to parent; LayoutInflater ignores the flag
    // when parent is null.
    return ViewDataBinding.<FragmentSystemPreferenceBinding>inflateInternal(inflater, R.layout.fragment_system_preference, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSystemPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so LayoutInflater gives the root no layout params
    // taken from a parent.
    return ViewDataBinding.<FragmentSystemPreferenceBinding>inflateInternal(inflater, R.layout.fragment_system_preference, null, false, component);
  }

  public static FragmentSystemPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on the existing views rather than inflating; the layout id names the layout those
    // views must have been inflated from.
    return (FragmentSystemPreferenceBinding)bind(component, view, R.layout.fragment_system_preference);
  }
}
