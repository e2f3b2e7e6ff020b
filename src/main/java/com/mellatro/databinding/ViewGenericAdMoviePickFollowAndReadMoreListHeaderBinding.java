/*
 * Holds typed references to the seventeen views of the
 * view_generic_ad_movie_pick_follow_and_read_more_list_header layout and offers static factories
 * that produce them. Each inflate and bind overload funnels into the library's inflateInternal or
 * bind with this layout's resource id. When the caller gives no component, the overload
 * substitutes DataBindingUtil's default one, and the result is cast to this type. The view fields
 * are final and assigned once in the constructor, so a subclass must supply the views in exactly
 * the parameter order declared here.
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

public abstract class ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding extends ViewDataBinding {
  /**
   * Each field is annotated non-null, but the constructor stores its arguments without any check.
   */
  @NonNull
  public final ExpandCollapseTextView expandCollapseText;

  @NonNull
  public final Button followAndReadMore;

  @NonNull
  public final FrameLayout goBodyButton;

  @NonNull
  public final TextView goBodyText;

  @NonNull
  public final TextView movieSeriesName;

  @NonNull
  public final LinearLayout needToFollowBase;

  @NonNull
  public final ImageView needToFollowIcon;

  @NonNull
  public final TextView needToFollowText;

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

  /**
   * Outer container of the layout, which the subclass reads from binding slot 0 instead of
   * locating it by id.
   */
  @NonNull
  public final LinearLayout summaryViewBase;

  @NonNull
  public final ImageView timeImage;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. Same-typed
   * parameters, such as the six TextViews or the three LinearLayouts, can be swapped in a subclass
   * call without a compile error, silently wiring the wrong view.
   */
  protected ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ExpandCollapseTextView expandCollapseText,
      Button followAndReadMore, FrameLayout goBodyButton, TextView goBodyText, TextView movieSeriesName,
      LinearLayout needToFollowBase, ImageView needToFollowIcon, TextView needToFollowText,
      TextView newsTitleText, TextView onAirDateDescription, PRView prView, FrameLayout publisherBase,
      LinearLayout publisherButtonBase, ImageView publisherIcon, TextView publisherNameText,
      LinearLayout summaryViewBase, ImageView timeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapseText = expandCollapseText;
    this.followAndReadMore = followAndReadMore;
    this.goBodyButton = goBodyButton;
    this.goBodyText = goBodyText;
    this.movieSeriesName = movieSeriesName;
    this.needToFollowBase = needToFollowBase;
    this.needToFollowIcon = needToFollowIcon;
    this.needToFollowText = needToFollowText;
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
   * Takes the component registered through DataBindingUtil.setDefaultComponent, possibly null, and
   * delegates to the four-argument overload.
   */
  @NonNull
  public static ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_generic_ad_movie_pick_follow_and_read_more_list_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout, attaching it to root only if attachToRoot is true, and
    // returns the binding the library builds for it.
    return ViewDataBinding.<ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding>inflateInternal(inflater, R.layout.view_generic_ad_movie_pick_follow_and_read_more_list_header, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root view comes back detached, and the caller is responsible for
   * adding it to a container.
   */
  @NonNull
  public static ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_generic_ad_movie_pick_follow_and_read_more_list_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here means this path can never attach the inflated view.
    return ViewDataBinding.<ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding>inflateInternal(inflater, R.layout.view_generic_ad_movie_pick_follow_and_read_more_list_header, null, false, component);
  }

  /**
   * Binds to an existing view inflated from this layout rather than creating a new one, using the
   * default component.
   */
  public static ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library hands back the binding already stored on the view when present; otherwise it
    // builds one for this layout id, and the result is cast to this type.
    return (ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding)bind(component, view, R.layout.view_generic_ad_movie_pick_follow_and_read_more_list_header);
  }
}
