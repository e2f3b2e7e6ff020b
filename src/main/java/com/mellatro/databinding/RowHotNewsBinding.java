/*
 * Exposes four views of the row_hot_news layout as final fields, including a RecyclerView and
 * custom article and header widgets, and inflates the layout. The static inflate methods call
 * ViewDataBinding.inflateInternal with the default binding component. The protected constructor
 * stores the views a subclass found.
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
 * Binding for R.layout.row_hot_news.
 */
public abstract class RowHotNewsBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.NewsArticleView hotNews;

  @NonNull
  public final android.widget.ImageView hotNewsBigThumbnail;

  /**
   * The list is only referenced here; this binding sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotNewsCommentList;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.SectionHeaderView hotNewsHeader;

  /**
   * Arguments follow field order: article, thumbnail, comment list, header. Each is stored once in
   * its final field.
   */
  protected RowHotNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.renewal.onefeed.widget.NewsArticleView hotNews,
      android.widget.ImageView hotNewsBigThumbnail,
      androidx.recyclerview.widget.RecyclerView hotNewsCommentList,
      com.mellatro.renewal.onefeed.widget.SectionHeaderView hotNewsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotNews = hotNews;
    this.hotNewsBigThumbnail = hotNewsBigThumbnail;
    this.hotNewsCommentList = hotNewsCommentList;
    this.hotNewsHeader = hotNewsHeader;
  }

  @NonNull
  public static RowHotNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<RowHotNewsBinding>inflateInternal(inflater, R.layout.row_hot_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowHotNewsBinding>inflateInternal(inflater, R.layout.row_hot_news, null, false, DataBindingUtil.getDefaultComponent());
  }
}
