/*
 * Holds the single id-bearing view of row_top_news_vertical2, a NewsArticleView, as a public final
 * field, and inflates that layout into a binding. Both inflate methods pass the layout id and the
 * default DataBindingComponent to ViewDataBinding.inflateInternal, which inflates the layout and
 * builds the concrete binding. That binding's constructor finds the view and hands it up to the
 * protected constructor here.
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
 * Binding for R.layout.row_top_news_vertical2.
 */
public abstract class RowTopNewsVertical2Binding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.NewsArticleView importantTopNews;

  protected RowTopNewsVertical2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.renewal.onefeed.widget.NewsArticleView importantTopNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importantTopNews = importantTopNews;
  }

  @NonNull
  public static RowTopNewsVertical2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowTopNewsVertical2Binding>inflateInternal(inflater, R.layout.row_top_news_vertical2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTopNewsVertical2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the row comes back detached, and the inflater
    // ignores its root's layout_ attributes because there is no parent to build params from.
    return ViewDataBinding.<RowTopNewsVertical2Binding>inflateInternal(inflater, R.layout.row_top_news_vertical2, null, false, DataBindingUtil.getDefaultComponent());
  }
}
