/*
 * Exposes six views of row_query_news_list as public final fields and builds instances through two
 * inflate factories. The constructor takes views already located by a subclass, passes the
 * component, root and local field count to ViewDataBinding first, then assigns each field; being
 * final, the fields cannot be re-pointed after construction. Both factories delegate to
 * inflateInternal with the default component.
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
 * Binding for R.layout.row_query_news_list.
 */
public abstract class RowQueryNewsListBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.FeedDividerView feedDivider;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newArrivalNewsList;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.SectionHeaderView newArrivalSectionHeader;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader;

  @NonNull
  public final android.view.View singleNewArrivalNewsContainer;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.NewsArticleView singlePickedNews;

  /**
   * singleNewArrivalNewsContainer is typed only as View, so any kind of view at that id satisfies
   * it.
   */
  protected RowQueryNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.renewal.onefeed.widget.FeedDividerView feedDivider,
      androidx.recyclerview.widget.RecyclerView newArrivalNewsList,
      com.mellatro.renewal.onefeed.widget.SectionHeaderView newArrivalSectionHeader,
      com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader,
      android.view.View singleNewArrivalNewsContainer,
      com.mellatro.renewal.onefeed.widget.NewsArticleView singlePickedNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedDivider = feedDivider;
    this.newArrivalNewsList = newArrivalNewsList;
    this.newArrivalSectionHeader = newArrivalSectionHeader;
    this.sectionHeader = sectionHeader;
    this.singleNewArrivalNewsContainer = singleNewArrivalNewsContainer;
    this.singlePickedNews = singlePickedNews;
  }

  @NonNull
  public static RowQueryNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the caller attaches the tree.
    return ViewDataBinding.<RowQueryNewsListBinding>inflateInternal(inflater, R.layout.row_query_news_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowQueryNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params until it is added
    // to a view group.
    return ViewDataBinding.<RowQueryNewsListBinding>inflateInternal(inflater, R.layout.row_query_news_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
