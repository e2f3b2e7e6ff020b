/*
 * Holds typed references to the four views of the row_brand_series_content layout and offers
 * static factories that produce them. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding.inflateInternal, or, for an already inflated view, to
 * ViewDataBinding.bind. The concrete subclass locates the views and passes them to the protected
 * constructor, so the public fields are final and set only there.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.MovieView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class RowBrandSeriesContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView brandSeriesContentContainer;

  @NonNull
  public final KeepAspectRatioImageView brandSeriesListCoverImage;

  @NonNull
  public final MovieView brandSeriesMovieThumbnailContainer;

  @NonNull
  public final NewsArticleView brandSeriesNews;

  /**
   * Stores the views in the order the subclass casts them from its mapped array; _localFieldCount
   * is how many observable fields the base class watches, and the subclass passes 0.
   */
  protected RowBrandSeriesContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView brandSeriesContentContainer, KeepAspectRatioImageView brandSeriesListCoverImage,
      MovieView brandSeriesMovieThumbnailContainer, NewsArticleView brandSeriesNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandSeriesContentContainer = brandSeriesContentContainer;
    this.brandSeriesListCoverImage = brandSeriesListCoverImage;
    this.brandSeriesMovieThumbnailContainer = brandSeriesMovieThumbnailContainer;
    this.brandSeriesNews = brandSeriesNews;
  }

  @NonNull
  public static RowBrandSeriesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root, when given, only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBrandSeriesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBrandSeriesContentBinding>inflateInternal(inflater, R.layout.row_brand_series_content, root, attachToRoot, component);
  }

  @NonNull
  public static RowBrandSeriesContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the returned root has no layout parameters from a
    // parent and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBrandSeriesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBrandSeriesContentBinding>inflateInternal(inflater, R.layout.row_brand_series_content, null, false, component);
  }

  public static RowBrandSeriesContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBrandSeriesContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from this layout id and returns a ViewDataBinding, which the cast
    // narrows to this type.
    return (RowBrandSeriesContentBinding)bind(component, view, R.layout.row_brand_series_content);
  }
}
