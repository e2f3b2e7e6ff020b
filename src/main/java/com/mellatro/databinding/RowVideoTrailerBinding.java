/*
 * Holds typed references to the fifteen id-bearing views of the trailer row layout and offers
 * static inflate and bind factories for it. Callers pick an inflate overload by whether they have
 * a parent. The overloads without a component add the default one and delegate to the deprecated
 * versions, which inflate the layout resource and return the binding the framework builds for it.
 * All fields are final and are filled in the constructor from arguments that the concrete subclass
 * pulls out of its id-mapped view array.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.LockImageView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;

public abstract class RowVideoTrailerBinding extends ViewDataBinding {
  /**
   * Typed as the LockImageView from the feed widget package, a different class from the one of the
   * same name in the view.widget package.
   */
  @NonNull
  public final LockImageView broadcastPremiumContainer;

  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final ConstraintLayout detailButtonContainer;

  /**
   * Declared as a TextView; the subclass casts slot 15 to TextView for it.
   */
  @NonNull
  public final TextView detailContainer;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView programSubTitle;

  @NonNull
  public final ImageView programThumbnail;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final TextView schedule;

  @NonNull
  public final ImageView scheduleIcon;

  /**
   * The section header is a custom feed widget; the subclass fills it from slot 1.
   */
  @NonNull
  public final FeedModuleSectionHeaderView sectionHeader;

  @NonNull
  public final TextView trailerCountDown;

  @NonNull
  public final ImageView trailerIcon;

  @NonNull
  public final TextView trailerTitle;

  @NonNull
  public final TextView videoTitle;

  /**
   * Parameters come in alphabetical order of field name, which does not match the slot order in
   * the subclass's id table. _localFieldCount is the number of observable fields tracked.
   */
  protected RowVideoTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockImageView broadcastPremiumContainer, RoundedCornerView contentContainer,
      ConstraintLayout detailButtonContainer, TextView detailContainer, View divider,
      TextView programSubTitle, ImageView programThumbnail, TextView programTitle,
      TextView schedule, ImageView scheduleIcon, FeedModuleSectionHeaderView sectionHeader,
      TextView trailerCountDown, ImageView trailerIcon, TextView trailerTitle,
      TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastPremiumContainer = broadcastPremiumContainer;
    this.contentContainer = contentContainer;
    this.detailButtonContainer = detailButtonContainer;
    this.detailContainer = detailContainer;
    this.divider = divider;
    this.programSubTitle = programSubTitle;
    this.programThumbnail = programThumbnail;
    this.programTitle = programTitle;
    this.schedule = schedule;
    this.scheduleIcon = scheduleIcon;
    this.sectionHeader = sectionHeader;
    this.trailerCountDown = trailerCountDown;
    this.trailerIcon = trailerIcon;
    this.trailerTitle = trailerTitle;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static RowVideoTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; with attachToRoot true, the inflated row is also added to
    // it.
    return (RowVideoTrailerBinding)ViewDataBinding.<RowVideoTrailerBinding>inflateInternal(inflater, R.layout.row_video_trailer, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without parent layout params.
    return (RowVideoTrailerBinding)ViewDataBinding.<RowVideoTrailerBinding>inflateInternal(inflater, R.layout.row_video_trailer, null, false, component);
  }

  public static RowVideoTrailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVideoTrailerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing root view of this layout, casting it to this type.
    return (RowVideoTrailerBinding)bind(component, view, R.layout.row_video_trailer);
  }
}
