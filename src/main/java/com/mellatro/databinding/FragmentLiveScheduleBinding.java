/*
 * Exposes the thirteen views of the fragment_live_schedule layout as public final fields and
 * offers static ways to obtain a binding for that layout. The inflate overloads without a
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. Those call ViewDataBinding.inflateInternal with R.layout.fragment_live_schedule, with or
 * without a parent. The bind overloads wrap a view tree that is already inflated. Because the
 * class is abstract, the field values always come from a subclass constructor, which supplies each
 * view in parameter order.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.view.widget.MoviePickCommentBottomSheetView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class FragmentLiveScheduleBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  /**
   * The type is a custom widget in com.mellatro.view.widget, so code using this field gets that
   * class's API without casting.
   */
  @NonNull
  public final MoviePickCommentBottomSheetView moviePickCommentBottomSheet;

  @NonNull
  public final RelativeLayout scheduleContainer;

  @NonNull
  public final TextView scheduleDateText;

  @NonNull
  public final LinearLayout scheduleDetailContainer;

  @NonNull
  public final FrameLayout shareDeleteWrap;

  /**
   * This field is declared as the custom image class in com.mellatro.view.widget.image rather than
   * as ImageView.
   */
  @NonNull
  public final KeepAspectRatioImageView thumbnail;

  /**
   * Declared as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View thumbnailBorder;

  @NonNull
  public final ConstraintLayout thumbnailParent;

  @NonNull
  public final ImageView videoHeaderClose;

  @NonNull
  public final ImageView videoHeaderDelete;

  @NonNull
  public final ConstraintLayout videoHeaderLayout;

  @NonNull
  public final ImageView videoHeaderShare;

  /**
   * The parameters are in alphabetical order of the field names, not in layout order. Several
   * share a type: thumbnailParent and videoHeaderLayout are both ConstraintLayout, and
   * videoHeaderClose, videoHeaderDelete and videoHeaderShare are all ImageView. Two of these
   * swapped in a subclass call would still compile but would point the wrong fields at the wrong
   * views.
   */
  protected FragmentLiveScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, MoviePickCommentBottomSheetView moviePickCommentBottomSheet,
      RelativeLayout scheduleContainer, TextView scheduleDateText,
      LinearLayout scheduleDetailContainer, FrameLayout shareDeleteWrap,
      KeepAspectRatioImageView thumbnail, View thumbnailBorder, ConstraintLayout thumbnailParent,
      ImageView videoHeaderClose, ImageView videoHeaderDelete, ConstraintLayout videoHeaderLayout,
      ImageView videoHeaderShare) {
    // The superclass must be set up before any field is assigned, as Java requires. The
    // assignments that follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.moviePickCommentBottomSheet = moviePickCommentBottomSheet;
    this.scheduleContainer = scheduleContainer;
    this.scheduleDateText = scheduleDateText;
    this.scheduleDetailContainer = scheduleDetailContainer;
    this.shareDeleteWrap = shareDeleteWrap;
    this.thumbnail = thumbnail;
    this.thumbnailBorder = thumbnailBorder;
    this.thumbnailParent = thumbnailParent;
    this.videoHeaderClose = videoHeaderClose;
    this.videoHeaderDelete = videoHeaderDelete;
    this.videoHeaderLayout = videoHeaderLayout;
    this.videoHeaderShare = videoHeaderShare;
  }

  @NonNull
  public static FragmentLiveScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A null root means no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflation path that honours the root and attachToRoot arguments. The other overload
    // always inflates detached.
    return ViewDataBinding.<FragmentLiveScheduleBinding>inflateInternal(inflater, R.layout.fragment_live_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentLiveScheduleBinding>inflateInternal(inflater, R.layout.fragment_live_schedule, null, false, component);
  }

  public static FragmentLiveScheduleBinding bind(@NonNull View view) {
    // Uses the default component. The view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this layout's type.
    return (FragmentLiveScheduleBinding)bind(component, view, R.layout.fragment_live_schedule);
  }
}
