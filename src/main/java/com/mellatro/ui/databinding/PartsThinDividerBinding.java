/*
 * Typed access to the parts_thin_divider layout: the inflate overloads build a new view tree from
 * that layout and the bind overloads wrap a view already inflated from it. Every overload without
 * a component argument passes DataBindingUtil's default component to its deprecated Object-typed
 * twin, and only those twins call into ViewDataBinding. The class declares no variables or view
 * fields, so callers get nothing beyond the root view.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class PartsThinDividerBinding extends ViewDataBinding {
  @NonNull
  public static PartsThinDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartsThinDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies the
    // layout parameters for the inflated root.
    return ViewDataBinding.<PartsThinDividerBinding>inflateInternal(inflater, R.layout.parts_thin_divider, root, attachToRoot, component);
  }

  @NonNull
  public static PartsThinDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartsThinDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated root gets no parent layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<PartsThinDividerBinding>inflateInternal(inflater, R.layout.parts_thin_divider, null, false, component);
  }

  public static PartsThinDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PartsThinDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartsThinDividerBinding)bind(component, view, R.layout.parts_thin_divider);
  }

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the divider's
   * subclass passes 0.
   */
  protected PartsThinDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
