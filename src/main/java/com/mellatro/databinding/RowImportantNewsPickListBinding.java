/*
 * Exposes three custom views of the row_important_news_pick_list layout as final fields: an ad
 * divider, a header divider and a news article view. It inflates the layout via
 * ViewDataBinding.inflateInternal with the default binding component. The protected constructor
 * stores whatever views a subclass found.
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
 * Binding for R.layout.row_important_news_pick_list.
 */
public abstract class RowImportantNewsPickListBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.FeedAdDividerView adDivider;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.FeedDividerView headerDivider;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.NewsArticleView importantNews;

  /**
   * Order is ad divider, header divider, article; each view is assigned once.
   */
  protected RowImportantNewsPickListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.renewal.onefeed.widget.FeedAdDividerView adDivider,
      com.mellatro.renewal.onefeed.widget.FeedDividerView headerDivider,
      com.mellatro.renewal.onefeed.widget.NewsArticleView importantNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDivider = adDivider;
    this.headerDivider = headerDivider;
    this.importantNews = importantNews;
  }

  @NonNull
  public static RowImportantNewsPickListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root at once; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<RowImportantNewsPickListBinding>inflateInternal(inflater, R.layout.row_important_news_pick_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowImportantNewsPickListBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached form, with neither a parent nor layout parameters from one.
    return ViewDataBinding.<RowImportantNewsPickListBinding>inflateInternal(inflater, R.layout.row_important_news_pick_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
