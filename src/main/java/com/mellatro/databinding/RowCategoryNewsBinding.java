/*
 * Declares typed handles for the views of the category news row and two ways to inflate it. A
 * subclass finds and casts the nine views, then passes them to the protected constructor. That
 * constructor stores each one in a final field after base setup, so callers reach the views
 * through these fields instead of searching by id. Both inflate methods go through inflateInternal
 * with the same layout and the default binding component. They differ only in the parent and
 * attach choice.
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
 * Binding for R.layout.row_category_news.
 */
public abstract class RowCategoryNewsBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.FeedAdDividerView adDivider;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.FeedAdTopDividerView adTopDivider;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.view.View footerDivider;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.NewsArticleView news;

  @NonNull
  public final com.mellatro.view.widget.image.KeepAspectRatioImageView newsBigThumbnail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newsCommentList;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.NewsArticleView newsForSmall;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout newsHighlightContainer;

  /**
   * Assignment is by position with no id check, so the argument order must match the order in
   * which the subclass casts its binding slots.
   */
  protected RowCategoryNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.renewal.onefeed.widget.FeedAdDividerView adDivider,
      com.mellatro.renewal.onefeed.widget.FeedAdTopDividerView adTopDivider,
      android.view.View divider,
      android.view.View footerDivider,
      com.mellatro.renewal.onefeed.widget.NewsArticleView news,
      com.mellatro.view.widget.image.KeepAspectRatioImageView newsBigThumbnail,
      androidx.recyclerview.widget.RecyclerView newsCommentList,
      com.mellatro.renewal.onefeed.widget.NewsArticleView newsForSmall,
      androidx.constraintlayout.widget.ConstraintLayout newsHighlightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDivider = adDivider;
    this.adTopDivider = adTopDivider;
    this.divider = divider;
    this.footerDivider = footerDivider;
    this.news = news;
    this.newsBigThumbnail = newsBigThumbnail;
    this.newsCommentList = newsCommentList;
    this.newsForSmall = newsForSmall;
    this.newsHighlightContainer = newsHighlightContainer;
  }

  @NonNull
  public static RowCategoryNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowCategoryNewsBinding>inflateInternal(inflater, R.layout.row_category_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCategoryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the row's root layout parameters are not built
    // from any container, and the view comes back unattached. Use the three-argument form when the
    // target parent is known.
    return ViewDataBinding.<RowCategoryNewsBinding>inflateInternal(inflater, R.layout.row_category_news, null, false, DataBindingUtil.getDefaultComponent());
  }
}
