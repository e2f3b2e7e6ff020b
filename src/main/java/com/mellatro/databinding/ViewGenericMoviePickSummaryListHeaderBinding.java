/*
 * Gives typed access to the views of the summary list header layout. That layout has a program
 * title container, an image view named videoSponsored, and a read-more control built from a
 * LinearLayout with a separate label, but no publisher views. Instances come from inflate, which
 * turns R.layout.view_generic_movie_pick_summary_list_header into a view tree through
 * ViewDataBinding.inflateInternal, or from bind on a tree that already exists. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated counterpart.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView;

public abstract class ViewGenericMoviePickSummaryListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ExpandCollapseTextView expandCollapseText;

  @NonNull
  public final TextView movieSeriesName;

  @NonNull
  public final TextView newsTitleText;

  @NonNull
  public final TextView onAirDateDescription;

  @NonNull
  public final ConstraintLayout programTitleContainer;

  /**
   * Typed as a LinearLayout rather than a Button, so Button-specific calls are not available on
   * it; readMoreLabel is a separate TextView field.
   */
  @NonNull
  public final LinearLayout readMoreButton;

  @NonNull
  public final TextView readMoreLabel;

  @NonNull
  public final LinearLayout summaryViewBase;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final ImageView videoSponsored;

  /**
   * Assigns the ten views one to one. Subclasses must keep this parameter order, since same-typed
   * arguments such as the two ImageViews would swap silently.
   */
  protected ViewGenericMoviePickSummaryListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandCollapseTextView expandCollapseText, TextView movieSeriesName,
      TextView newsTitleText, TextView onAirDateDescription, ConstraintLayout programTitleContainer,
      LinearLayout readMoreButton, TextView readMoreLabel, LinearLayout summaryViewBase,
      ImageView timeImage, ImageView videoSponsored) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapseText = expandCollapseText;
    this.movieSeriesName = movieSeriesName;
    this.newsTitleText = newsTitleText;
    this.onAirDateDescription = onAirDateDescription;
    this.programTitleContainer = programTitleContainer;
    this.readMoreButton = readMoreButton;
    this.readMoreLabel = readMoreLabel;
    this.summaryViewBase = summaryViewBase;
    this.timeImage = timeImage;
    this.videoSponsored = videoSponsored;
  }

  /**
   * Inflates into root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ViewGenericMoviePickSummaryListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewGenericMoviePickSummaryListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ViewGenericMoviePickSummaryListHeaderBinding>inflateInternal(inflater, R.layout.view_generic_movie_pick_summary_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGenericMoviePickSummaryListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, again with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewGenericMoviePickSummaryListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewGenericMoviePickSummaryListHeaderBinding>inflateInternal(inflater, R.layout.view_generic_movie_pick_summary_list_header, null, false, component);
  }

  public static ViewGenericMoviePickSummaryListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewGenericMoviePickSummaryListHeaderBinding bind(@NonNull View view,
      Object component) {
    // The looked-up binding is cast to this class, so the view passed in should come from this
    // summary layout.
    return (ViewGenericMoviePickSummaryListHeaderBinding)bind(component, view, R.layout.view_generic_movie_pick_summary_list_header);
  }
}
