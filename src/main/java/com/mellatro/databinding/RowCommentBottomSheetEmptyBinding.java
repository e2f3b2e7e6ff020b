/*
 * Provides typed inflation for the empty comment bottom-sheet row, a layout with no id-bearing
 * views to expose. The protected constructor only forwards to the base with the local field count.
 * Callers use the root of the returned binding, and the one-argument inflate leaves the view
 * without a parent.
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
 * Binding for R.layout.row_comment_bottom_sheet_empty.
 */
public abstract class RowCommentBottomSheetEmptyBinding extends ViewDataBinding {
  /**
   * No view parameters follow the count, so a subclass passes nothing beyond the base arguments.
   */
  protected RowCommentBottomSheetEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowCommentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowCommentBottomSheetEmptyBinding>inflateInternal(inflater, R.layout.row_comment_bottom_sheet_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCommentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowCommentBottomSheetEmptyBinding>inflateInternal(inflater, R.layout.row_comment_bottom_sheet_empty, null, false, DataBindingUtil.getDefaultComponent());
  }
}
