/*
 * Declares the twelve views of the view_news_movie_pick_summary_list_header layout as public final
 * fields and offers static inflate methods that build the concrete binding. The protected
 * constructor passes the component, root and local field count to ViewDataBinding and then stores
 * each view, so subclasses must supply the views in the declared order. Both inflate overloads go
 * through inflateInternal with the layout resource and the default component.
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
 * Binding for R.layout.view_news_movie_pick_summary_list_header.
 */
public abstract class ViewNewsMoviePickSummaryListHeaderBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the view the subclass found; the NonNull
   * mark promises callers that a view is present.
   */
  @NonNull
  public final android.widget.TextView collapsedSummaryText;

  @NonNull
  public final android.widget.ImageView icExternalLink;

  @NonNull
  public final android.widget.TextView movieAttribute;

  @NonNull
  public final android.widget.TextView movieSeriesName;

  @NonNull
  public final android.widget.TextView newsTitleText;

  @NonNull
  public final com.mellatro.view.widget.PRView prView;

  @NonNull
  public final android.widget.FrameLayout publisherBase;

  @NonNull
  public final android.widget.ImageView publisherIcon;

  @NonNull
  public final android.widget.TextView publisherNameText;

  @NonNull
  public final android.widget.LinearLayout readMoreButton;

  @NonNull
  public final android.widget.TextView readMoreLabel;

  @NonNull
  public final android.view.View textShadow;

  protected ViewNewsMoviePickSummaryListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView collapsedSummaryText,
      android.widget.ImageView icExternalLink,
      android.widget.TextView movieAttribute,
      android.widget.TextView movieSeriesName,
      android.widget.TextView newsTitleText,
      com.mellatro.view.widget.PRView prView,
      android.widget.FrameLayout publisherBase,
      android.widget.ImageView publisherIcon,
      android.widget.TextView publisherNameText,
      android.widget.LinearLayout readMoreButton,
      android.widget.TextView readMoreLabel,
      android.view.View textShadow) {
    // The superclass records the component and root first; the final fields below must each be
    // assigned exactly once after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedSummaryText = collapsedSummaryText;
    this.icExternalLink = icExternalLink;
    this.movieAttribute = movieAttribute;
    this.movieSeriesName = movieSeriesName;
    this.newsTitleText = newsTitleText;
    this.prView = prView;
    this.publisherBase = publisherBase;
    this.publisherIcon = publisherIcon;
    this.publisherNameText = publisherNameText;
    this.readMoreButton = readMoreButton;
    this.readMoreLabel = readMoreLabel;
    this.textShadow = textShadow;
  }

  /**
   * Inflates the layout into root; with attachToRoot false, root only supplies layout params and
   * the caller adds the view itself.
   */
  @NonNull
  public static ViewNewsMoviePickSummaryListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewNewsMoviePickSummaryListHeaderBinding>inflateInternal(inflater, R.layout.view_news_movie_pick_summary_list_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewsMoviePickSummaryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return ViewDataBinding.<ViewNewsMoviePickSummaryListHeaderBinding>inflateInternal(inflater, R.layout.view_news_movie_pick_summary_list_header, null, false, DataBindingUtil.getDefaultComponent());
  }
}
