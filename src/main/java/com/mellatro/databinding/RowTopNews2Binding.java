/*
 * Gives typed access to seven views of the row_top_news2 layout through final fields, and offers
 * static factories that inflate that layout or attach to an existing view of it. The fields cover
 * a section header, a top frame, rounded content and article containers, a NewsArticleView, and
 * two aspect-keeping image views. The protected constructor only stores the views a subclass
 * passes in, after handing the component, root and local field count to ViewDataBinding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.row_top_news2, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;

public abstract class RowTopNews2Binding extends ViewDataBinding {
  /**
   * Same RoundedCornerView type as importantTopNewsContainer, so the two are told apart only by
   * constructor position.
   */
  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final FeedModuleSectionHeaderView importantNewsHeader;

  @NonNull
  public final NewsArticleView importantTopNews;

  @NonNull
  public final RoundedCornerView importantTopNewsContainer;

  /**
   * Shares its type with importantTopNewsImageDummy, so the constructor must not swap them.
   */
  @NonNull
  public final KeepAspectRatioImageWithGifAnimView importantTopNewsImage;

  @NonNull
  public final KeepAspectRatioImageWithGifAnimView importantTopNewsImageDummy;

  @NonNull
  public final FrameLayout viewTopHeader;

  /**
   * Arguments follow the fields' alphabetical order. Two RoundedCornerViews and two
   * KeepAspectRatioImageWithGifAnimViews share types, so a mix-up would compile and bind the wrong
   * view.
   */
  protected RowTopNews2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerView contentContainer, FeedModuleSectionHeaderView importantNewsHeader,
      NewsArticleView importantTopNews, RoundedCornerView importantTopNewsContainer,
      KeepAspectRatioImageWithGifAnimView importantTopNewsImage,
      KeepAspectRatioImageWithGifAnimView importantTopNewsImageDummy, FrameLayout viewTopHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.importantNewsHeader = importantNewsHeader;
    this.importantTopNews = importantTopNews;
    this.importantTopNewsContainer = importantTopNewsContainer;
    this.importantTopNewsImage = importantTopNewsImage;
    this.importantTopNewsImageDummy = importantTopNewsImageDummy;
    this.viewTopHeader = viewTopHeader;
  }

  @NonNull
  public static RowTopNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTopNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTopNews2Binding>inflateInternal(inflater, R.layout.row_top_news2, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopNews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTopNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no layout params resolved
    // from a parent.
    return ViewDataBinding.<RowTopNews2Binding>inflateInternal(inflater, R.layout.row_top_news2, null, false, component);
  }

  public static RowTopNews2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTopNews2Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from row_top_news2 instead of inflating a new tree.
    return (RowTopNews2Binding)bind(component, view, R.layout.row_top_news2);
  }
}
