/*
 * Binds the big-thumbnail article card layout to a card view model. The layout's views are held as
 * final fields, and the current view model is kept so it can be read back. Static factories either
 * inflate the parts_article_big_thumbnail_card resource or attach to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component on
 * to the deprecated overloads, which do the work through ViewDataBinding. Callers get an instance
 * from inflate or bind and then call setViewModel, which a subclass implements together with the
 * actual view updates.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.ArticleBigThumbnailCardItemViewModel;
import com.mellatro.ui.views.customview.MovieView2;

public abstract class PartsArticleBigThumbnailCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final FrameLayout imageWrapper;

  @NonNull
  public final MovieView2 movieBigThumbnailContainer;

  /**
   * Binding of an included layout rather than a view; its view model is set from this card's model
   * during each rebind.
   */
  @NonNull
  public final PartsArticleSmallThumbnailBinding smallThumbnail;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel; null is accepted.
   */
  @Bindable
  protected ArticleBigThumbnailCardItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of child objects the subclass observes for changes; the view
   * arguments are already resolved from the inflated hierarchy.
   */
  protected PartsArticleBigThumbnailCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, AppCompatImageView image,
      CardView imageContainer, FrameLayout imageWrapper, MovieView2 movieBigThumbnailContainer,
      PartsArticleSmallThumbnailBinding smallThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageWrapper = imageWrapper;
    this.movieBigThumbnailContainer = movieBigThumbnailContainer;
    this.smallThumbnail = smallThumbnail;
  }

  public abstract void setViewModel(
      @Nullable ArticleBigThumbnailCardItemViewModel viewModel);

  @Nullable
  public ArticleBigThumbnailCardItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartsArticleBigThumbnailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PartsArticleBigThumbnailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsArticleBigThumbnailCardBinding>inflateInternal(inflater, R.layout.parts_article_big_thumbnail_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so XML layout parameters on the root are not applied until the view
   * is added to a container.
   */
  @NonNull
  public static PartsArticleBigThumbnailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PartsArticleBigThumbnailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsArticleBigThumbnailCardBinding>inflateInternal(inflater, R.layout.parts_article_big_thumbnail_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated parts_article_big_thumbnail_card layout, since the
   * binding is looked up by that layout id.
   */
  public static PartsArticleBigThumbnailCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PartsArticleBigThumbnailCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartsArticleBigThumbnailCardBinding)bind(component, view, R.layout.parts_article_big_thumbnail_card);
  }
}
