/*
 * Provides the binding for the parts_not_entered layout. It exposes only the icon ImageView and
 * has no bindable variables, so its use is limited to creating an instance with inflate, or
 * attaching one to an existing view with bind, and then reaching the icon.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class PartsNotEnteredBinding extends ViewDataBinding {
  /**
   * Found by its R.id.icon id while the layout is mapped.
   */
  @NonNull
  public final ImageView icon;

  protected PartsNotEnteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static PartsNotEnteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsNotEnteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates parts_not_entered, attaching the view to the parent only if attachToRoot is true.
    return ViewDataBinding.<PartsNotEnteredBinding>inflateInternal(inflater, R.layout.parts_not_entered, root, attachToRoot, component);
  }

  @NonNull
  public static PartsNotEnteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsNotEnteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<PartsNotEnteredBinding>inflateInternal(inflater, R.layout.parts_not_entered, null, false, component);
  }

  @NonNull
  public static PartsNotEnteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsNotEnteredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of parts_not_entered.
    return (PartsNotEnteredBinding)bind(component, view, R.layout.parts_not_entered);
  }
}
