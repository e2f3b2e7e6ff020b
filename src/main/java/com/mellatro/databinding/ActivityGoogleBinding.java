/*
 * Abstract binding for the activity_google layout. It exposes no view fields and only supplies
 * static inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * layout id to the library's inflate or bind routine and cast the result to this type.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class ActivityGoogleBinding extends ViewDataBinding {

  /**
   * No views are passed, so the constructor only forwards the component, root and observable field
   * count.
   */
  protected ActivityGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityGoogleBinding>inflateInternal(inflater, R.layout.activity_google, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree unattached.
    return ViewDataBinding.<ActivityGoogleBinding>inflateInternal(inflater, R.layout.activity_google, null, false, component);
  }

  public static ActivityGoogleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's generic binding result to this type.
    return (ActivityGoogleBinding)bind(component, view, R.layout.activity_google);
  }
}
