/*
 * Typed handle on row_simple_bottom_sheet_header that holds its ConstraintLayout container and
 * header title TextView and offers static inflate factories. Both factories call
 * ViewDataBinding.inflateInternal with the layout resource and the default binding component. The
 * concrete subclass looks up the two views and passes them to the protected constructor, which
 * stores them in final fields.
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
 * Binding for R.layout.row_simple_bottom_sheet_header.
 */
public abstract class RowSimpleBottomSheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView headerTitle;

  protected RowSimpleBottomSheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerTitle = headerTitle;
  }

  /**
   * With attachToRoot true the header is added to root; otherwise root, if given, only supplies
   * layout params.
   */
  @NonNull
  public static RowSimpleBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowSimpleBottomSheetHeaderBinding>inflateInternal(inflater, R.layout.row_simple_bottom_sheet_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RowSimpleBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowSimpleBottomSheetHeaderBinding>inflateInternal(inflater, R.layout.row_simple_bottom_sheet_header, null, false, DataBindingUtil.getDefaultComponent());
  }
}
