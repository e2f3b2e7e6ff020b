/*
 * Typed holder for the activity_mute layout that exposes its content container, header and title
 * views. Static inflate and bind factories route to the data-binding runtime with
 * R.layout.activity_mute. A concrete subclass resolves the three views and passes them to the
 * protected constructor. No variable is declared for binding.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public abstract class ActivityMuteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the field order. The subclass supplies each view already cast to the
   * field's type.
   */
  protected ActivityMuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, Header header, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.title = title;
  }

  @NonNull
  public static ActivityMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the new tree is not added to
    // it.
    return ViewDataBinding.<ActivityMuteBinding>inflateInternal(inflater, R.layout.activity_mute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no layout params are applied at inflation and the root is returned detached.
    return ViewDataBinding.<ActivityMuteBinding>inflateInternal(inflater, R.layout.activity_mute, null, false, component);
  }

  public static ActivityMuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMuteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's ViewDataBinding to this type. The view is expected to be the root of an
    // activity_mute inflation.
    return (ActivityMuteBinding)bind(component, view, R.layout.activity_mute);
  }
}
