/*
 * Gives typed access to the single ConstraintLayout of row_simple_bottom_sheet_like and inflates
 * that layout through the data binding library. A subclass passes the view it found up through the
 * protected constructor.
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
 * Binding for R.layout.row_simple_bottom_sheet_like.
 */
public abstract class RowSimpleBottomSheetLikeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  protected RowSimpleBottomSheetLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Inflates the layout under the given parent. With attachToRoot false, the parent only supplies
   * layout parameters, and the caller adds the returned root itself.
   */
  @NonNull
  public static RowSimpleBottomSheetLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowSimpleBottomSheetLikeBinding>inflateInternal(inflater, R.layout.row_simple_bottom_sheet_like, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the root stays unattached and its own layout parameters are not
   * applied until it is added somewhere.
   */
  @NonNull
  public static RowSimpleBottomSheetLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowSimpleBottomSheetLikeBinding>inflateInternal(inflater, R.layout.row_simple_bottom_sheet_like, null, false, DataBindingUtil.getDefaultComponent());
  }
}
