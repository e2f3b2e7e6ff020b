/*
 * Holds typed references to the four id'd views of the row_browsing_history layout and offers
 * static factories that inflate or bind it. Factories without a component fetch DataBindingUtil's
 * default and forward to the overload that hands the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The concrete subclass locates the views and passes them to the
 * protected constructor; the root layout itself has no public field.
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
import com.mellatro.renewal.onefeed.widget.FeedAdDividerView;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;

public abstract class RowBrowsingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FeedAdDividerView adDivider;

  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final FeedDividerView headerDivider;

  @NonNull
  public final NewsArticleView importantNews;

  /**
   * Parameter order here must match the order in which the subclass casts its mapped slots; for
   * example adDivider comes first even though it is slot 4.
   */
  protected RowBrowsingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedAdDividerView adDivider, RoundedCornerView contentContainer,
      FeedDividerView headerDivider, NewsArticleView importantNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDivider = adDivider;
    this.contentContainer = contentContainer;
    this.headerDivider = headerDivider;
    this.importantNews = importantNews;
  }

  @NonNull
  public static RowBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root, when given, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBrowsingHistoryBinding>inflateInternal(inflater, R.layout.row_browsing_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root to a parent itself.
    return ViewDataBinding.<RowBrowsingHistoryBinding>inflateInternal(inflater, R.layout.row_browsing_history, null, false, component);
  }

  public static RowBrowsingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBrowsingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (RowBrowsingHistoryBinding)bind(component, view, R.layout.row_browsing_history);
  }
}
