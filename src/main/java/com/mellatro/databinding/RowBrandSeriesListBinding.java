/*
 * Exposes typed references to the twenty-five id'd views of the row_brand_series_list layout, plus
 * static factories that inflate or bind it. The root ConstraintLayout is not among the public
 * fields; only the concrete subclass keeps it. Factories without a component fetch
 * DataBindingUtil's default and forward to an overload that passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass maps the views and hands
 * them to the protected constructor, after which the final fields never change. Nothing here sets
 * text, images or adapters; callers fill the views through these fields.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chahinem.pageindicator.PageIndicator;
import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedAdTopDividerView;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.MovieView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class RowBrandSeriesListBinding extends ViewDataBinding {
  /**
   * brandSeriesDescription and brandSeriesDescriptionDummy are two distinct views with separate
   * ids; the same holds for every other field paired with a Dummy field, and the binding treats
   * each one independently.
   */
  @NonNull
  public final TextView brandSeriesDescription;

  @NonNull
  public final TextView brandSeriesDescriptionDummy;

  @NonNull
  public final KeepAspectRatioImageView brandSeriesHeaderImage;

  @NonNull
  public final KeepAspectRatioImageView brandSeriesHeaderImageDummy;

  @NonNull
  public final ConstraintLayout brandSeriesHeaderLayout;

  @NonNull
  public final ConstraintLayout brandSeriesHeaderLayoutDummy;

  /**
   * Stored only as a reference; this code attaches no adapter or layout manager, so callers must
   * set both before the list shows items.
   */
  @NonNull
  public final RecyclerView brandSeriesList;

  @NonNull
  public final ConstraintLayout brandSeriesListContainer;

  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final FeedDividerView divider;

  /**
   * A PageIndicator from the com.chahinem.pageindicator library; this code makes no link between
   * it and brandSeriesList, so callers must connect them.
   */
  @NonNull
  public final PageIndicator pageControlView;

  @NonNull
  public final FeedModuleSectionHeaderView sectionHeader;

  @NonNull
  public final CardView singleBrandSeriesArticle;

  @NonNull
  public final ConstraintLayout singleBrandSeriesContainer;

  @NonNull
  public final KeepAspectRatioImageView singleBrandSeriesCoverImage;

  @NonNull
  public final MovieView singleBrandSeriesMovieThumbnailContainer;

  @NonNull
  public final NewsArticleView singleBrandSeriesNews;

  @NonNull
  public final ConstraintLayout sponsoredAdBaseViewForBottom;

  @NonNull
  public final ConstraintLayout sponsoredAdBaseViewForBottomDummy;

  @NonNull
  public final FeedAdTopDividerView sponsoredAdBaseViewForTop;

  @NonNull
  public final FeedAdTopDividerView sponsoredAdBaseViewForTopDummy;

  /**
   * Typed as a plain View, so callers get only View methods on sponsoredDivider and
   * sponsoredDividerDummy without a cast.
   */
  @NonNull
  public final View sponsoredDivider;

  @NonNull
  public final View sponsoredDividerDummy;

  @NonNull
  public final TextView sponsoredText;

  @NonNull
  public final TextView sponsoredTextDummy;

  /**
   * Parameters follow the field order above; the subclass casts its mapped slots in exactly this
   * order, so reordering parameters here requires reordering those casts, or a ClassCastException
   * or a mixed-up field results.
   */
  protected RowBrandSeriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandSeriesDescription, TextView brandSeriesDescriptionDummy,
      KeepAspectRatioImageView brandSeriesHeaderImage,
      KeepAspectRatioImageView brandSeriesHeaderImageDummy,
      ConstraintLayout brandSeriesHeaderLayout, ConstraintLayout brandSeriesHeaderLayoutDummy,
      RecyclerView brandSeriesList, ConstraintLayout brandSeriesListContainer,
      RoundedCornerView contentContainer, FeedDividerView divider, PageIndicator pageControlView,
      FeedModuleSectionHeaderView sectionHeader, CardView singleBrandSeriesArticle,
      ConstraintLayout singleBrandSeriesContainer,
      KeepAspectRatioImageView singleBrandSeriesCoverImage,
      MovieView singleBrandSeriesMovieThumbnailContainer, NewsArticleView singleBrandSeriesNews,
      ConstraintLayout sponsoredAdBaseViewForBottom,
      ConstraintLayout sponsoredAdBaseViewForBottomDummy,
      FeedAdTopDividerView sponsoredAdBaseViewForTop,
      FeedAdTopDividerView sponsoredAdBaseViewForTopDummy, View sponsoredDivider,
      View sponsoredDividerDummy, TextView sponsoredText, TextView sponsoredTextDummy) {
    // _localFieldCount sizes the base class's observable-field tracking; the subclass passes 0
    // because no observable fields are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandSeriesDescription = brandSeriesDescription;
    this.brandSeriesDescriptionDummy = brandSeriesDescriptionDummy;
    this.brandSeriesHeaderImage = brandSeriesHeaderImage;
    this.brandSeriesHeaderImageDummy = brandSeriesHeaderImageDummy;
    this.brandSeriesHeaderLayout = brandSeriesHeaderLayout;
    this.brandSeriesHeaderLayoutDummy = brandSeriesHeaderLayoutDummy;
    this.brandSeriesList = brandSeriesList;
    this.brandSeriesListContainer = brandSeriesListContainer;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.pageControlView = pageControlView;
    this.sectionHeader = sectionHeader;
    this.singleBrandSeriesArticle = singleBrandSeriesArticle;
    this.singleBrandSeriesContainer = singleBrandSeriesContainer;
    this.singleBrandSeriesCoverImage = singleBrandSeriesCoverImage;
    this.singleBrandSeriesMovieThumbnailContainer = singleBrandSeriesMovieThumbnailContainer;
    this.singleBrandSeriesNews = singleBrandSeriesNews;
    this.sponsoredAdBaseViewForBottom = sponsoredAdBaseViewForBottom;
    this.sponsoredAdBaseViewForBottomDummy = sponsoredAdBaseViewForBottomDummy;
    this.sponsoredAdBaseViewForTop = sponsoredAdBaseViewForTop;
    this.sponsoredAdBaseViewForTopDummy = sponsoredAdBaseViewForTopDummy;
    this.sponsoredDivider = sponsoredDivider;
    this.sponsoredDividerDummy = sponsoredDividerDummy;
    this.sponsoredText = sponsoredText;
    this.sponsoredTextDummy = sponsoredTextDummy;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root, when given, only supplies
   * layout parameters.
   */
  @NonNull
  public static RowBrandSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBrandSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged with the layout id row_brand_series_list; the returned
    // object is the concrete subclass created for that layout.
    return ViewDataBinding.<RowBrandSeriesListBinding>inflateInternal(inflater, R.layout.row_brand_series_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowBrandSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller adds
    // the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBrandSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBrandSeriesListBinding>inflateInternal(inflater, R.layout.row_brand_series_list, null, false, component);
  }

  public static RowBrandSeriesListBinding bind(@NonNull View view) {
    // For a view already inflated from row_brand_series_list; it uses the default component, as
    // the inflate overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBrandSeriesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (RowBrandSeriesListBinding)bind(component, view, R.layout.row_brand_series_list);
  }
}
