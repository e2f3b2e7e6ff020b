/*
 * Abstract binding for activity_bootstrap that exposes its logo ImageView. The inflate methods
 * build it from that layout with the default DataBindingComponent, and the one-argument form uses
 * no parent and leaves the layout unattached.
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
 * Binding for R.layout.activity_bootstrap.
 */
public abstract class ActivityBootstrapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView logo;

  /**
   * Subclasses pass in the looked-up logo view, which is stored as the public logo field.
   */
  protected ActivityBootstrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  @NonNull
  public static ActivityBootstrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated layout.
    return ViewDataBinding.<ActivityBootstrapBinding>inflateInternal(inflater, R.layout.activity_bootstrap, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBootstrapBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBootstrapBinding>inflateInternal(inflater, R.layout.activity_bootstrap, null, false, DataBindingUtil.getDefaultComponent());
  }
}
