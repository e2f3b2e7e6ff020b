/*
 * Holds the reload view of view_reload in a public final field and inflates the layout through
 * inflateInternal with the default component; the protected constructor stores the view after
 * ViewDataBinding records the component and root.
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

/**
 * Binding for R.layout.view_reload.
 */
public abstract class ViewReloadBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View reload;

  protected ViewReloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View reload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reload = reload;
  }

  @NonNull
  public static ViewReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root, if given, only supplies
    // layout params.
    return ViewDataBinding.<ViewReloadBinding>inflateInternal(inflater, R.layout.view_reload, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewReloadBinding>inflateInternal(inflater, R.layout.view_reload, null, false, DataBindingUtil.getDefaultComponent());
  }
}
