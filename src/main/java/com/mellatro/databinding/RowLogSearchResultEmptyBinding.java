/*
 * Base binding type for its layout, holding no view fields and offering no inflate helpers of its
 * own.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_log_search_result_empty.
 */
public abstract class RowLogSearchResultEmptyBinding extends ViewDataBinding {
  /**
   * Hands the arguments straight to ViewDataBinding.
   */
  protected RowLogSearchResultEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
