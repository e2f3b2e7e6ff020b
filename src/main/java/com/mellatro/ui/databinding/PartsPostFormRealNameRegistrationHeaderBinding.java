/*
 * Declares the bindable click action for the real-name registration header. It also provides
 * static ways to get a binding for the parts_post_form_real_name_registration_header layout,
 * either by inflating it or by binding a view that is already inflated. The concrete subclass
 * supplies setOnClickRealNameRegistration and applies the action to the views.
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

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

public abstract class PartsPostFormRealNameRegistrationHeaderBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field and the getter reads it back; it stays null until an
   * action is set.
   */
  @Bindable
  protected Action mOnClickRealNameRegistration;

  protected PartsPostFormRealNameRegistrationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickRealNameRegistration(@Nullable Action onClickRealNameRegistration);

  @Nullable
  public Action getOnClickRealNameRegistration() {
    return mOnClickRealNameRegistration;
  }

  @NonNull
  public static PartsPostFormRealNameRegistrationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsPostFormRealNameRegistrationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding; root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<PartsPostFormRealNameRegistrationHeaderBinding>inflateInternal(inflater, R.layout.parts_post_form_real_name_registration_header, root, attachToRoot, component);
  }

  @NonNull
  public static PartsPostFormRealNameRegistrationHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsPostFormRealNameRegistrationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<PartsPostFormRealNameRegistrationHeaderBinding>inflateInternal(inflater, R.layout.parts_post_form_real_name_registration_header, null, false, component);
  }

  public static PartsPostFormRealNameRegistrationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsPostFormRealNameRegistrationHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build for the view. The cast assumes the view was
    // inflated from this layout.
    return (PartsPostFormRealNameRegistrationHeaderBinding)bind(component, view, R.layout.parts_post_form_real_name_registration_header);
  }
}
