/*
 * Base type for the big-thumbnail article row. It exposes the views of parts_article_big_thumbnail
 * and a nested small-thumbnail binding, holds three bindable inputs (top padding, bottom padding
 * and view model) behind getters, and provides static inflate and bind entry points. The setters
 * are abstract; the implementation stores each value and schedules a rebind. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.ArticleBigThumbnailItemViewModel;
import com.mellatro.ui.views.customview.MovieView2;

public abstract class PartsArticleBigThumbnailBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout container;

  @NonNull public final Guideline end;

  @NonNull public final AppCompatImageView image;

  @NonNull public final CardView imageContainer;

  @NonNull public final MovieView2 movieBigThumbnailContainer;

  @NonNull public final AppCompatTextView provider;

  /**
   * This is a nested binding rather than a view; the implementation forwards padding values and
   * the small-thumbnail item to it.
   */
  @NonNull public final PartsArticleSmallThumbnailBinding smallThumbnail;

  @NonNull public final Guideline start;

  /**
   * Nullable; the implementation treats null or 0 as 16.
   */
  @Bindable protected Integer mPaddingTop;

  @Bindable protected Integer mPaddingBottom;

  @Bindable protected ArticleBigThumbnailItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for this layout.
   */
  protected PartsArticleBigThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, Guideline end, AppCompatImageView image,
      CardView imageContainer, MovieView2 movieBigThumbnailContainer, AppCompatTextView provider,
      PartsArticleSmallThumbnailBinding smallThumbnail, Guideline start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.end = end;
    this.image = image;
    this.imageContainer = imageContainer;
    this.movieBigThumbnailContainer = movieBigThumbnailContainer;
    this.provider = provider;
    this.smallThumbnail = smallThumbnail;
    this.start = start;
  }

  public Integer getPaddingTop() {
    return mPaddingTop;
  }

  public abstract void setPaddingTop(Integer paddingTop);

  public Integer getPaddingBottom() {
    return mPaddingBottom;
  }

  public abstract void setPaddingBottom(Integer paddingBottom);

  public ArticleBigThumbnailItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ArticleBigThumbnailItemViewModel viewModel);

  @NonNull
  public static PartsArticleBigThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartsArticleBigThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PartsArticleBigThumbnailBinding>inflateInternal(inflater, R.layout.parts_article_big_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static PartsArticleBigThumbnailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartsArticleBigThumbnailBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and no attaching, the returned root view is detached.
    return ViewDataBinding.<PartsArticleBigThumbnailBinding>inflateInternal(inflater, R.layout.parts_article_big_thumbnail, null, false, component);
  }

  public static PartsArticleBigThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsArticleBigThumbnailBinding bind(@NonNull View view, Object component) {
    // For a view already inflated from this layout; the cast holds only if the view really came
    // from parts_article_big_thumbnail.
    return (PartsArticleBigThumbnailBinding)bind(component, view, R.layout.parts_article_big_thumbnail);
  }
}
