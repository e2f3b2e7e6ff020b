/*
 * Exposes the keyword TextView of row_search_history and offers two static inflate factories. Both
 * delegate to ViewDataBinding.inflateInternal with the default binding component, and the concrete
 * subclass supplies the view to the constructor.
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
 * Binding for R.layout.row_search_history.
 */
public abstract class RowSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView keyword;

  protected RowSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView keyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyword = keyword;
  }

  /**
   * attachToRoot true adds the row to root; false leaves attaching to the caller, while root may
   * still supply layout params.
   */
  @NonNull
  public static RowSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowSearchHistoryBinding>inflateInternal(inflater, R.layout.row_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RowSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowSearchHistoryBinding>inflateInternal(inflater, R.layout.row_search_history, null, false, DataBindingUtil.getDefaultComponent());
  }
}
