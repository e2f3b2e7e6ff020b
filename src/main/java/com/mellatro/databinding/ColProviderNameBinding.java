/*
 * Declares the view handle for the col_provider_name layout, a single TextView field named
 * provider, and static factories that produce the binding. The two-argument inflate creates an
 * unattached tree, the root/attachToRoot form hands both on to the inflater, and bind wraps a view
 * that was already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take it.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class ColProviderNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView provider;

  protected ColProviderNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView provider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provider = provider;
  }

  @NonNull
  public static ColProviderNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColProviderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false builds the tree without a parent, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ColProviderNameBinding>inflateInternal(inflater, R.layout.col_provider_name, null, false, component);
  }

  @NonNull
  public static ColProviderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColProviderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColProviderNameBinding>inflateInternal(inflater, R.layout.col_provider_name, root, attachToRoot, component);
  }

  @NonNull
  public static ColProviderNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColProviderNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ColProviderNameBinding)bind(component, view, R.layout.col_provider_name);
  }
}
