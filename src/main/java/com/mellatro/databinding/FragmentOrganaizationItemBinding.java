/*
 * Exposes the two views of fragment_organaization_item, an ImageView and a TextView, as final
 * fields set once by the constructor. Its inflate and bind methods pass that layout id to
 * ViewDataBinding and cast the result; it has no bindable variables.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class FragmentOrganaizationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * image comes before text; the two have different types, so swapping them would not compile.
   */
  protected FragmentOrganaizationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static FragmentOrganaizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganaizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_organaization_item; it is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentOrganaizationItemBinding>inflateInternal(inflater, R.layout.fragment_organaization_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganaizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganaizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the item's root layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentOrganaizationItemBinding>inflateInternal(inflater, R.layout.fragment_organaization_item, null, false, component);
  }

  public static FragmentOrganaizationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganaizationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_organaization_item hierarchy.
    return (FragmentOrganaizationItemBinding)bind(component, view, R.layout.fragment_organaization_item);
  }
}
