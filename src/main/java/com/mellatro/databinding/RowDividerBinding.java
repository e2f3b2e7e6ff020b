/*
 * Wraps the inflated row_divider layout and exposes one view from it by field, creating the
 * binding through ViewDataBinding.inflateInternal with the default DataBindingComponent.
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
 * Binding for R.layout.row_divider.
 */
public abstract class RowDividerBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so it keeps the view found when the binding was
   * created.
   */
  @NonNull
  public final android.view.View view;

  protected RowDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  @NonNull
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the row stays detached.
    return ViewDataBinding.<RowDividerBinding>inflateInternal(inflater, R.layout.row_divider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<RowDividerBinding>inflateInternal(inflater, R.layout.row_divider, null, false, DataBindingUtil.getDefaultComponent());
  }
}
