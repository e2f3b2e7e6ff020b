/*
 * Declares typed references to the views of the row_featured_vertical_article layout, each
 * assigned once in the protected constructor. Static factories inflate the layout, or bind an
 * existing view, through ViewDataBinding.inflateInternal and ViewDataBinding.bind. Most text views
 * come in pairs: a plain one and one suffixed Movie. There are also two title containers and two
 * media views, featuredCoverImage and movieThumbnailContainer; nothing here chooses between them.
 * RowFeaturedVerticalArticleBindingImpl supplies the views from its mapped array, and with no
 * layout variables the callers fill every view.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.mellatro.view.widget.PassedTimeTextView;

public abstract class RowFeaturedVerticalArticleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout articleTitleContainer;

  @NonNull
  public final TextView bigNewsArticleTitle;

  /**
   * The Movie-suffixed fields mirror the plain ones one for one. In the Impl they sit in slots 13
   * to 18, against slots 6 to 11 for the plain set.
   */
  @NonNull
  public final TextView bigNewsArticleTitleMovie;

  @NonNull
  public final PassedTimeTextView bigNewsPassedTime;

  @NonNull
  public final PassedTimeTextView bigNewsPassedTimeMovie;

  @NonNull
  public final LinearLayout bigNewsPickContainer;

  @NonNull
  public final LinearLayout bigNewsPickContainerMovie;

  @NonNull
  public final TextView bigMellaTro;

  @NonNull
  public final TextView bigMellaTroMovie;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final TextView dotTextMovie;

  @NonNull
  public final ConstraintLayout featuredArticleContainer;

  /**
   * Slot 1 in the Impl, the first id in its table. The container and the two media views follow in
   * slots 2 to 4.
   */
  @NonNull
  public final CardView featuredArticleWrap;

  @NonNull
  public final KeepAspectRatioImageWithGifAnimView featuredCoverImage;

  @NonNull
  public final ConstraintLayout movieArticleTitleContainer;

  @NonNull
  public final MovieView movieThumbnailContainer;

  @NonNull
  public final TextView pickUnit;

  @NonNull
  public final TextView pickUnitMovie;

  /**
   * _localFieldCount is 0 from the Impl. The view parameters are sorted by field name, so the
   * Impl's casts do not follow slot order.
   */
  protected RowFeaturedVerticalArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout articleTitleContainer, TextView bigNewsArticleTitle,
      TextView bigNewsArticleTitleMovie, PassedTimeTextView bigNewsPassedTime,
      PassedTimeTextView bigNewsPassedTimeMovie, LinearLayout bigNewsPickContainer,
      LinearLayout bigNewsPickContainerMovie, TextView bigMellaTro, TextView bigMellaTroMovie,
      TextView dotText, TextView dotTextMovie, ConstraintLayout featuredArticleContainer,
      CardView featuredArticleWrap, KeepAspectRatioImageWithGifAnimView featuredCoverImage,
      ConstraintLayout movieArticleTitleContainer, MovieView movieThumbnailContainer,
      TextView pickUnit, TextView pickUnitMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitleContainer = articleTitleContainer;
    this.bigNewsArticleTitle = bigNewsArticleTitle;
    this.bigNewsArticleTitleMovie = bigNewsArticleTitleMovie;
    this.bigNewsPassedTime = bigNewsPassedTime;
    this.bigNewsPassedTimeMovie = bigNewsPassedTimeMovie;
    this.bigNewsPickContainer = bigNewsPickContainer;
    this.bigNewsPickContainerMovie = bigNewsPickContainerMovie;
    this.bigMellaTro = bigMellaTro;
    this.bigMellaTroMovie = bigMellaTroMovie;
    this.dotText = dotText;
    this.dotTextMovie = dotTextMovie;
    this.featuredArticleContainer = featuredArticleContainer;
    this.featuredArticleWrap = featuredArticleWrap;
    this.featuredCoverImage = featuredCoverImage;
    this.movieArticleTitleContainer = movieArticleTitleContainer;
    this.movieThumbnailContainer = movieThumbnailContainer;
    this.pickUnit = pickUnit;
    this.pickUnitMovie = pickUnitMovie;
  }

  @NonNull
  public static RowFeaturedVerticalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedVerticalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding the
    // mapper creates for this layout id.
    return ViewDataBinding.<RowFeaturedVerticalArticleBinding>inflateInternal(inflater, R.layout.row_featured_vertical_article, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeaturedVerticalArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached, so the XML root's layout params
    // are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedVerticalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFeaturedVerticalArticleBinding>inflateInternal(inflater, R.layout.row_featured_vertical_article, null, false, component);
  }

  public static RowFeaturedVerticalArticleBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated row_featured_vertical_article.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeaturedVerticalArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the mapper returned this layout's binding.
    return (RowFeaturedVerticalArticleBinding)bind(component, view, R.layout.row_featured_vertical_article);
  }
}
