/*
 * Exposes the views of the unknown list header layout as typed fields, created either by inflating
 * that layout or by binding to an existing view tree. Compared with the read-more header, it
 * carries a follow button and a link button container instead of a read-more button.
 * Component-less inflate and bind calls fetch DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those overloads name
 * R.layout.view_generic_ad_movie_pick_unknown_list_header when calling into ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mellatro.view.widget.MoviePickFollowButton;
import com.mellatro.view.widget.PRView;

public abstract class ViewGenericAdMoviePickUnknownListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ExpandCollapseTextView expandCollapseText;

  /**
   * Declared as the app's follow button widget type rather than a plain View, so callers can use
   * its own methods without casting.
   */
  @NonNull
  public final MoviePickFollowButton followButton;

  @NonNull
  public final LinearLayout linkButtonBase;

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
  public final LinearLayout summaryViewBase;

  @NonNull
  public final ImageView timeImage;

  /**
   * The thirteen view arguments are assigned one to one. The argument order must match what
   * subclasses pass, since the compiler cannot tell same-typed views apart, such as the four
   * TextViews.
   */
  protected ViewGenericAdMoviePickUnknownListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandCollapseTextView expandCollapseText,
      MoviePickFollowButton followButton, LinearLayout linkButtonBase, TextView movieSeriesName,
      TextView newsTitleText, TextView onAirDateDescription, PRView prView,
      FrameLayout publisherBase, LinearLayout publisherButtonBase, ImageView publisherIcon,
      TextView publisherNameText, LinearLayout summaryViewBase, ImageView timeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapseText = expandCollapseText;
    this.followButton = followButton;
    this.linkButtonBase = linkButtonBase;
    this.movieSeriesName = movieSeriesName;
    this.newsTitleText = newsTitleText;
    this.onAirDateDescription = onAirDateDescription;
    this.prView = prView;
    this.publisherBase = publisherBase;
    this.publisherButtonBase = publisherButtonBase;
    this.publisherIcon = publisherIcon;
    this.publisherNameText = publisherNameText;
    this.summaryViewBase = summaryViewBase;
    this.timeImage = timeImage;
  }

  /**
   * Delegates with the default component. Root may be null, in which case there is no parent for
   * attachToRoot to attach to.
   */
  @NonNull
  public static ViewGenericAdMoviePickUnknownListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewGenericAdMoviePickUnknownListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates this layout and returns its binding, typed to this class by the
    // type argument.
    return ViewDataBinding.<ViewGenericAdMoviePickUnknownListHeaderBinding>inflateInternal(inflater, R.layout.view_generic_ad_movie_pick_unknown_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGenericAdMoviePickUnknownListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewGenericAdMoviePickUnknownListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent and false, the same as inflating detached; the caller attaches the
    // returned root view.
    return ViewDataBinding.<ViewGenericAdMoviePickUnknownListHeaderBinding>inflateInternal(inflater, R.layout.view_generic_ad_movie_pick_unknown_list_header, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, for example by a plain LayoutInflater call,
   * this builds the binding with the default component.
   */
  public static ViewGenericAdMoviePickUnknownListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewGenericAdMoviePickUnknownListHeaderBinding bind(@NonNull View view,
      Object component) {
    return (ViewGenericAdMoviePickUnknownListHeaderBinding)bind(component, view, R.layout.view_generic_ad_movie_pick_unknown_list_header);
  }
}
