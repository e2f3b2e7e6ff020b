/*
 * Gives typed access to fifteen views of the row_theme layout through final fields, and offers
 * static factories that inflate that layout or attach to an existing view of it. The fields mix
 * platform widgets with custom feed widgets such as NewsArticleView, MovieView and
 * SimpleUserProfileView. A subclass finds these views in the tree and passes them to the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_theme. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The bind overloads go through ViewDataBinding.bind with
 * the same layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView;
import com.mellatro.renewal.onefeed.widget.MovieView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView;

public abstract class RowThemeBinding extends ViewDataBinding {
  /**
   * A plain View filled from slot 3; no narrower type is exposed.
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
  public final ConstraintLayout sponsoredContainer;

  @NonNull
  public final View sponsoredDummy;

  @NonNull
  public final TextView sponsoredTitle;

  @NonNull
  public final FrameLayout sponsoredWrapper;

  /**
   * Filled from slot 9 as a NewsArticleView, so a differently typed view with this id fails the
   * cast in the subclass.
   */
  @NonNull
  public final NewsArticleView theme;

  @NonNull
  public final FrameLayout themeCommentContainer;

  /**
   * Root CardView of the layout, taken from binding slot 0 rather than from the id table.
   */
  @NonNull
  public final CardView themeContainer;

  @NonNull
  public final KeepAspectRatioImageWithGifAnimView themeCoverImage;

  @NonNull
  public final FrameLayout themeMenuContainer;

  @NonNull
  public final MovieView themeMovieThumbnailContainer;

  @NonNull
  public final SimpleUserProfileView themeProfile;

  /**
   * Arguments follow the fields' alphabetical order, not slot order. There are four FrameLayouts,
   * two plain Views and two TextViews, so a swapped argument of the same type would compile and
   * silently bind the wrong view.
   */
  protected RowThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, TextView commentBody, FrameLayout highlightContainer, ImageView menu,
      ConstraintLayout sponsoredContainer, View sponsoredDummy, TextView sponsoredTitle,
      FrameLayout sponsoredWrapper, NewsArticleView theme, FrameLayout themeCommentContainer,
      CardView themeContainer, KeepAspectRatioImageWithGifAnimView themeCoverImage,
      FrameLayout themeMenuContainer, MovieView themeMovieThumbnailContainer,
      SimpleUserProfileView themeProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.commentBody = commentBody;
    this.highlightContainer = highlightContainer;
    this.menu = menu;
    this.sponsoredContainer = sponsoredContainer;
    this.sponsoredDummy = sponsoredDummy;
    this.sponsoredTitle = sponsoredTitle;
    this.sponsoredWrapper = sponsoredWrapper;
    this.theme = theme;
    this.themeCommentContainer = themeCommentContainer;
    this.themeContainer = themeContainer;
    this.themeCoverImage = themeCoverImage;
    this.themeMenuContainer = themeMenuContainer;
    this.themeMovieThumbnailContainer = themeMovieThumbnailContainer;
    this.themeProfile = themeProfile;
  }

  @NonNull
  public static RowThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowThemeBinding>inflateInternal(inflater, R.layout.row_theme, root, attachToRoot, component);
  }

  @NonNull
  public static RowThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root CardView stays detached and gets no layout params resolved
    // from a parent.
    return ViewDataBinding.<RowThemeBinding>inflateInternal(inflater, R.layout.row_theme, null, false, component);
  }

  public static RowThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from row_theme instead of inflating a new tree.
    return (RowThemeBinding)bind(component, view, R.layout.row_theme);
  }
}
