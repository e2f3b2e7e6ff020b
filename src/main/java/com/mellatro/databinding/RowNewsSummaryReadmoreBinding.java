/*
 * Holds the two views of the read-more row as final fields, set once in the constructor, and
 * inflates R.layout.row_news_summary_readmore to get an instance.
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
 * Binding for R.layout.row_news_summary_readmore.
 */
public abstract class RowNewsSummaryReadmoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout readMoreButton;

  @NonNull
  public final android.widget.TextView readMoreText;

  /**
   * RowNewsSummaryReadmoreBindingImpl passes the views already cast from its mapped array, and the
   * fields cannot change afterwards.
   */
  protected RowNewsSummaryReadmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout readMoreButton,
      android.widget.TextView readMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readMoreButton = readMoreButton;
    this.readMoreText = readMoreText;
  }

  @NonNull
  public static RowNewsSummaryReadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // detached. getDefaultComponent passes whatever default component has been set, possibly none.
    return ViewDataBinding.<RowNewsSummaryReadmoreBinding>inflateInternal(inflater, R.layout.row_news_summary_readmore, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNewsSummaryReadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<RowNewsSummaryReadmoreBinding>inflateInternal(inflater, R.layout.row_news_summary_readmore, null, false, DataBindingUtil.getDefaultComponent());
  }
}
