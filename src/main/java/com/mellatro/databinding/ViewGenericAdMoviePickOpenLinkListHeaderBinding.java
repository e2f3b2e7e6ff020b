/*
 * Holds typed references to the twelve views of the
 * view_generic_ad_movie_pick_open_link_list_header layout and provides static factories that
 * produce them. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * this layout's resource id. If no component is passed, DataBindingUtil's default one is filled
 * in, and the result is cast to this type. The view fields are final and set once in the
 * constructor, so a subclass must pass the views in exactly the parameter order declared here.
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

public abstract class ViewGenericAdMoviePickOpenLinkListHeaderBinding extends ViewDataBinding {
  /**
   * Each field carries a non-null annotation, yet the constructor assigns its arguments unchecked.
   */
  @NonNull
  public final ExpandCollapseTextView expandCollapseText;

  @NonNull
  public final TextView movieSeriesName;

  @NonNull
  public final TextView newsTitleText;

  @NonNull
  public final TextView onAirDateDescription;

  @NonNull
  public final Button openLink;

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

  /**
   * Outer container of the layout, taken by the subclass from binding slot 0 rather than located
   * by id.
   */
  @NonNull
  public final LinearLayout summaryViewBase;

  @NonNull
  public final ImageView timeImage;

  /**
   * _localFieldCount sets how many observable fields the base class watches. The four TextView
   * parameters, like the three LinearLayouts, can be swapped in a subclass call with no compile
   * error, silently binding the wrong view.
   */
  protected ViewGenericAdMoviePickOpenLinkListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandCollapseTextView expandCollapseText, TextView movieSeriesName,
      TextView newsTitleText, TextView onAirDateDescription, Button openLink, PRView prView,
      FrameLayout publisherBase, LinearLayout publisherButtonBase, ImageView publisherIcon,
      TextView publisherNameText, LinearLayout summaryViewBase, ImageView timeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapseText = expandCollapseText;
    this.movieSeriesName = movieSeriesName;
    this.newsTitleText = newsTitleText;
    this.onAirDateDescription = onAirDateDescription;
    this.openLink = openLink;
    this.prView = prView;
    this.publisherBase = publisherBase;
    this.publisherButtonBase = publisherButtonBase;
    this.publisherIcon = publisherIcon;
    this.publisherNameText = publisherNameText;
    this.summaryViewBase = summaryViewBase;
    this.timeImage = timeImage;
  }

  /**
   * Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null, and
   * forwards to the four-argument overload.
   */
  @NonNull
  public static ViewGenericAdMoviePickOpenLinkListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_generic_ad_movie_pick_open_link_list_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewGenericAdMoviePickOpenLinkListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout, attaching it to root only when attachToRoot is true,
    // and returns the binding the library creates.
    return ViewDataBinding.<ViewGenericAdMoviePickOpenLinkListHeaderBinding>inflateInternal(inflater, R.layout.view_generic_ad_movie_pick_open_link_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is returned detached for the caller to add to a
   * container.
   */
  @NonNull
  public static ViewGenericAdMoviePickOpenLinkListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_generic_ad_movie_pick_open_link_list_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewGenericAdMoviePickOpenLinkListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGenericAdMoviePickOpenLinkListHeaderBinding>inflateInternal(inflater, R.layout.view_generic_ad_movie_pick_open_link_list_header, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, with the default component, instead of
   * inflating anew.
   */
  public static ViewGenericAdMoviePickOpenLinkListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewGenericAdMoviePickOpenLinkListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the view's existing binding if present; otherwise it creates one for
    // this layout id, and the result is cast to this type.
    return (ViewGenericAdMoviePickOpenLinkListHeaderBinding)bind(component, view, R.layout.view_generic_ad_movie_pick_open_link_list_header);
  }
}
