/*
 * Declares the typed handle for the parts_disabled_background layout, which exposes no child views
 * and holds only a visibility flag and a click action as bindable values. The setters are abstract
 * so a subclass can mark changes and push them to the layout, while the getters return the stored
 * fields. The static inflate and bind methods all target R.layout.parts_disabled_background.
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

public abstract class PartsDisabledBackgroundBinding extends ViewDataBinding {
  /**
   * Primitive, so it starts false before any setter runs.
   */
  @Bindable
  protected boolean mVisibility;

  /**
   * May be null; the impl passes it to the click-listener conversion unchanged.
   */
  @Bindable
  protected Action mOnClick;

  /**
   * Passes no views to ViewDataBinding because the layout binds only its root.
   */
  protected PartsDisabledBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setOnClick(@Nullable Action onClick);

  @Nullable
  public Action getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static PartsDisabledBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsDisabledBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsDisabledBackgroundBinding>inflateInternal(inflater, R.layout.parts_disabled_background, root, attachToRoot, component);
  }

  @NonNull
  public static PartsDisabledBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsDisabledBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached.
    return ViewDataBinding.<PartsDisabledBackgroundBinding>inflateInternal(inflater, R.layout.parts_disabled_background, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static PartsDisabledBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsDisabledBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartsDisabledBackgroundBinding)bind(component, view, R.layout.parts_disabled_background);
  }
}
