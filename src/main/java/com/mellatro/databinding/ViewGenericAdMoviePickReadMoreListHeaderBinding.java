/*
 * Gives typed access to the views of the read-more list header layout, either by inflating that
 * layout or by wrapping a view tree that already exists. The inflate overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads.
 * Those overloads hand the layout id to ViewDataBinding.inflateInternal, and bind follows the same
 * path through ViewDataBinding.bind. Every view reference is final and set once in the
 * constructor, so an instance stays tied to the one view tree it was created for.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView;
import com.mellatro.view.widget.PRView;

public abstract class ViewGenericAdMoviePickReadMoreListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ExpandCollapseTextView expandCollapseText;

  @NonNull
  public final TextView movieSeriesName;

  @NonNull
  public final TextView newsTitleText;

  @NonNull
  public final TextView onAirDateDescription;

  @NonNull
  public final PRView prView;

  @NonNull
  public final FrameLayout publisherBase;

  @NonNull
  public final LinearLayout publisherButtonBase;

  @NonNull
  public final ImageView publisherIcon;

  @NonNull
  public final TextView publisherNameText;

  @NonNull
  public final Button readMore;

  /**
   * Outermost LinearLayout of the layout; the implementation subclass fills it from slot 0 of its
   * view array, the slot kept for the root view.
   */
  @NonNull
  public final LinearLayout summaryViewBase;

  @NonNull
  public final ImageView timeImage;

  /**
   * Stores the views in the order given. Several arguments share a type, so swapping two TextView
   * arguments still compiles but points the fields at the wrong views; subclasses must keep this
   * parameter order.
   */
  protected ViewGenericAdMoviePickReadMoreListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandCollapseTextView expandCollapseText, TextView movieSeriesName,
      TextView newsTitleText, TextView onAirDateDescription, PRView prView,
      FrameLayout publisherBase, LinearLayout publisherButtonBase, ImageView publisherIcon,
      TextView publisherNameText, Button readMore, LinearLayout summaryViewBase,
      ImageView timeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapseText = expandCollapseText;
    this.movieSeriesName = movieSeriesName;
    this.newsTitleText = newsTitleText;
    this.onAirDateDescription = onAirDateDescription;
    this.prView = prView;
    this.publisherBase = publisherBase;
    this.publisherButtonBase = publisherButtonBase;
    this.publisherIcon = publisherIcon;
    this.publisherNameText = publisherNameText;
    this.readMore = readMore;
    this.summaryViewBase = summaryViewBase;
    this.timeImage = timeImage;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout parameters and
   * the caller adds the returned root view itself.
   */
  @NonNull
  public static ViewGenericAdMoviePickReadMoreListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewGenericAdMoviePickReadMoreListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    // The layout id chooses which XML inflateInternal inflates; it must be the layout whose views
    // the fields above describe.
    return ViewDataBinding.<ViewGenericAdMoviePickReadMoreListHeaderBinding>inflateInternal(inflater, R.layout.view_generic_ad_movie_pick_read_more_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout
   * parameters until the caller adds it to a container.
   */
  @NonNull
  public static ViewGenericAdMoviePickReadMoreListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewGenericAdMoviePickReadMoreListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewGenericAdMoviePickReadMoreListHeaderBinding>inflateInternal(inflater, R.layout.view_generic_ad_movie_pick_read_more_list_header, null, false, component);
  }

  public static ViewGenericAdMoviePickReadMoreListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewGenericAdMoviePickReadMoreListHeaderBinding bind(@NonNull View view,
      Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and the result is cast to this
    // type, so the view should have been inflated from this same layout.
    return (ViewGenericAdMoviePickReadMoreListHeaderBinding)bind(component, view, R.layout.view_generic_ad_movie_pick_read_more_list_header);
  }
}
