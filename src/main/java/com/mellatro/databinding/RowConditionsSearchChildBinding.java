/*
 * Holds typed references to the five views of the row_conditions_search_child layout and offers
 * static factories that produce them. Every inflate overload and both bind overloads hand the
 * layout id to ViewDataBinding, which builds the concrete subclass and fills these fields. Callers
 * then read the views directly instead of looking them up by id.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowConditionsSearchChildBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final View childBorder;

  @NonNull
  public final ImageView childCheck;

  @NonNull
  public final TextView childText;

  @NonNull
  public final RelativeLayout layoutChildItem;

  /**
   * Receives views that are already located. The subclass decides which slot of its binding array
   * feeds each parameter, so its argument order must match this parameter order.
   */
  protected RowConditionsSearchChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, View childBorder, ImageView childCheck, TextView childText,
      RelativeLayout layoutChildItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.childBorder = childBorder;
    this.childCheck = childCheck;
    this.childText = childText;
    this.layoutChildItem = layoutChildItem;
  }

  @NonNull
  public static RowConditionsSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params, and the row is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowConditionsSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowConditionsSearchChildBinding>inflateInternal(inflater, R.layout.row_conditions_search_child, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowConditionsSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowConditionsSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the row comes back detached and without layout
    // params from a container.
    return ViewDataBinding.<RowConditionsSearchChildBinding>inflateInternal(inflater, R.layout.row_conditions_search_child, null, false, bindingComponent);
  }

  public static RowConditionsSearchChildBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowConditionsSearchChildBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from row_conditions_search_child.
    return (RowConditionsSearchChildBinding)bind(bindingComponent, view, R.layout.row_conditions_search_child);
  }
}
