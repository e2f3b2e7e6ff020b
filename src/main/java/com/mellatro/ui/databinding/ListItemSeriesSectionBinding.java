/*
 * Abstract base for the series section row binding. It exposes the section's views by name,
 * including two included-layout bindings for the dividers and one for the sponsored label. It also
 * holds the bindable SeriesSectionViewModel and leaves setViewModel to the subclass.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.generated.callback.OnReadyForRecyclerView;
import com.mellatro.ui.generated.callback.OnScrolled;

/**
 * Binding for R.layout.list_item_series_section.
 */
public abstract class ListItemSeriesSectionBinding extends ViewDataBinding {
  /**
   * A child binding for an included divider layout, not a plain View; topDivider is the same type.
   */
  @NonNull
  public final com.mellatro.ui.databinding.PartsThinDividerBinding bottomDivider;

  @NonNull
  public final android.view.View bottomSpacer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Guidelines and the barrier only position other views and carry no content.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline end;

  @NonNull
  public final android.widget.ImageView featureHeaderLogo;

  /**
   * RecyclerView for the featured series; the two page indicators below are separate views of one
   * library type.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView featuredSeriesRecyclerView;

  @NonNull
  public final android.widget.TextView lead;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier pageControlBarrier;

  /**
   * Held alongside pageControlWhite as a second indicator of the same type.
   */
  @NonNull
  public final com.chahinem.pageindicator.PageIndicator pageControlBlue;

  @NonNull
  public final com.chahinem.pageindicator.PageIndicator pageControlWhite;

  /**
   * Included-layout binding for the sponsored label.
   */
  @NonNull
  public final com.mellatro.ui.databinding.PartsSponsoredBottomBinding sponsoredLabel;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline start;

  @NonNull
  public final android.widget.ImageView topBG;

  @NonNull
  public final com.mellatro.ui.databinding.PartsThinDividerBinding topDivider;

  /**
   * Written through setViewModel and returned by getViewModel; may be null.
   */
  @Bindable
  protected com.mellatro.ui.controllers.news.SeriesSectionViewModel mViewModel;

  /**
   * Each reference is stored as passed, and none is checked for null here.
   */
  protected ListItemSeriesSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.ui.databinding.PartsThinDividerBinding bottomDivider,
      android.view.View bottomSpacer,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.constraintlayout.widget.Guideline end,
      android.widget.ImageView featureHeaderLogo,
      androidx.recyclerview.widget.RecyclerView featuredSeriesRecyclerView,
      android.widget.TextView lead,
      androidx.constraintlayout.widget.Barrier pageControlBarrier,
      com.chahinem.pageindicator.PageIndicator pageControlBlue,
      com.chahinem.pageindicator.PageIndicator pageControlWhite,
      com.mellatro.ui.databinding.PartsSponsoredBottomBinding sponsoredLabel,
      androidx.constraintlayout.widget.Guideline start,
      android.widget.ImageView topBG,
      com.mellatro.ui.databinding.PartsThinDividerBinding topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomSpacer = bottomSpacer;
    this.container = container;
    this.end = end;
    this.featureHeaderLogo = featureHeaderLogo;
    this.featuredSeriesRecyclerView = featuredSeriesRecyclerView;
    this.lead = lead;
    this.pageControlBarrier = pageControlBarrier;
    this.pageControlBlue = pageControlBlue;
    this.pageControlWhite = pageControlWhite;
    this.sponsoredLabel = sponsoredLabel;
    this.start = start;
    this.topBG = topBG;
    this.topDivider = topDivider;
  }

  /**
   * Abstract; the subclass decides how the model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.news.SeriesSectionViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.news.SeriesSectionViewModel getViewModel() {
    return mViewModel;
  }
}
