/*
 * Declares the typed holder for the row_top_news_carousel2 layout. It has ten final view
 * references and static entry points that inflate that layout or attach to a view already inflated
 * from it. Each inflate or bind overload fills in the default DataBindingComponent and ends in a
 * ViewDataBinding call with R.layout.row_top_news_carousel2, which picks the concrete subclass.
 * The constructor only stores the views it is handed.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView;

public abstract class RowTopNewsCarousel2Binding extends ViewDataBinding {
  /**
   * View references are set once by the constructor and never reassigned; the subclass supplies
   * them from the layout.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final FrameLayout highlightContainer;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final NewsArticleView topNews;

  @NonNull
  public final FrameLayout topNewsCarouselCommentContainer;

  @NonNull
  public final CardView topNewsContainer;

  @NonNull
  public final ImageView topNewsCoverImage;

  @NonNull
  public final FrameLayout topNewsMenuContainer;

  @NonNull
  public final SimpleUserProfileView topNewsProfile;

  /**
   * Parameters follow the field order, so callers must pass views in exactly this sequence.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected RowTopNewsCarousel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, TextView commentBody, FrameLayout highlightContainer, ImageView menu,
      NewsArticleView topNews, FrameLayout topNewsCarouselCommentContainer,
      CardView topNewsContainer, ImageView topNewsCoverImage, FrameLayout topNewsMenuContainer,
      SimpleUserProfileView topNewsProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.commentBody = commentBody;
    this.highlightContainer = highlightContainer;
    this.menu = menu;
    this.topNews = topNews;
    this.topNewsCarouselCommentContainer = topNewsCarouselCommentContainer;
    this.topNewsContainer = topNewsContainer;
    this.topNewsCoverImage = topNewsCoverImage;
    this.topNewsMenuContainer = topNewsMenuContainer;
    this.topNewsProfile = topNewsProfile;
  }

  @NonNull
  public static RowTopNewsCarousel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. With attachToRoot true the row is
    // added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopNewsCarousel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTopNewsCarousel2Binding>inflateInternal(inflater, R.layout.row_top_news_carousel2, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopNewsCarousel2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopNewsCarousel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTopNewsCarousel2Binding>inflateInternal(inflater, R.layout.row_top_news_carousel2, null, false, component);
  }

  /**
   * For a view already inflated from row_top_news_carousel2.
   */
  public static RowTopNewsCarousel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTopNewsCarousel2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding by layout id, and the result is cast to this type.
    return (RowTopNewsCarousel2Binding)bind(component, view, R.layout.row_top_news_carousel2);
  }
}
