/*
 * Base binding type for a row layout that exposes no views and offers no inflate helpers.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_log_search_result.
 */
public abstract class RowLogSearchResultBinding extends ViewDataBinding {
  /**
   * Passes everything to ViewDataBinding unchanged.
   */
  protected RowLogSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
