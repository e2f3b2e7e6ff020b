/*
 * Holds typed references to the five views of the featured top article row: a title, a CardView, a
 * ConstraintLayout, a cover image and a MovieView. A subclass passes them in already found, and
 * the two inflate methods build the binding from R.layout.row_featured_top_article through
 * inflateInternal with the default binding component.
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
 * Binding for R.layout.row_featured_top_article.
 */
public abstract class RowFeaturedTopArticleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView articleTitle;

  @NonNull
  public final androidx.cardview.widget.CardView singleFeatureArticle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout singleFeatureContainer;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView singleFeatureCoverImage;

  /**
   * Typed as MovieView rather than a plain container, so its own methods are available without a
   * cast.
   */
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.MovieView singleFeatureMovieThumbnailContainer;

  /**
   * Arguments follow field order; each is stored once in a final field.
   */
  protected RowFeaturedTopArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView articleTitle,
      androidx.cardview.widget.CardView singleFeatureArticle,
      androidx.constraintlayout.widget.ConstraintLayout singleFeatureContainer,
      com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView singleFeatureCoverImage,
      com.mellatro.renewal.onefeed.widget.MovieView singleFeatureMovieThumbnailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitle = articleTitle;
    this.singleFeatureArticle = singleFeatureArticle;
    this.singleFeatureContainer = singleFeatureContainer;
    this.singleFeatureCoverImage = singleFeatureCoverImage;
    this.singleFeatureMovieThumbnailContainer = singleFeatureMovieThumbnailContainer;
  }

  @NonNull
  public static RowFeaturedTopArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root during inflation; false suits a row
    // that something else adds later.
    return ViewDataBinding.<RowFeaturedTopArticleBinding>inflateInternal(inflater, R.layout.row_featured_top_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFeaturedTopArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflate.
    return ViewDataBinding.<RowFeaturedTopArticleBinding>inflateInternal(inflater, R.layout.row_featured_top_article, null, false, DataBindingUtil.getDefaultComponent());
  }
}
