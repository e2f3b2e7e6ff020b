/*
 * Holds typed references to every view of the list_item_video_trailer_section layout and the
 * VideoTrailerSectionViewModel bound to it, and offers static factories that either inflate that
 * layout or wrap a view already inflated from it. The subclass receives the views through the
 * constructor and implements setViewModel, which writes the mViewModel field that getViewModel
 * reads back. Each factory overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and defers to the overload that takes one. All creation
 * therefore ends in inflateInternal or bind with the same layout id.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.VideoTrailerSectionViewModel;

public abstract class ListItemVideoTrailerSectionBinding extends ViewDataBinding {
  @NonNull
  public final PartsThinDividerBinding bottomDivider;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Guideline imageEnd;

  @NonNull
  public final ConstraintLayout onAirContainer;

  @NonNull
  public final TextView onAirStartToEnd;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final AppCompatTextView programName;

  @NonNull
  public final AppCompatImageView sponsorIcon;

  @NonNull
  public final Guideline start;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final PartsThinDividerBinding topDivider;

  @NonNull
  public final TextView trailerCountDown;

  @NonNull
  public final AppCompatImageView trailerImage;

  @NonNull
  public final CardView trailerImageBgContainer;

  @NonNull
  public final TextView trailerTitle;

  @Bindable
  protected VideoTrailerSectionViewModel mViewModel;

  protected ListItemVideoTrailerSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartsThinDividerBinding bottomDivider, FrameLayout clickableArea,
      ConstraintLayout container, ConstraintLayout contentContainer, Guideline end,
      Guideline imageEnd, ConstraintLayout onAirContainer, TextView onAirStartToEnd,
      AppCompatImageView playImage, AppCompatTextView programName, AppCompatImageView sponsorIcon,
      Guideline start, AppCompatTextView title, PartsThinDividerBinding topDivider,
      TextView trailerCountDown, AppCompatImageView trailerImage,
      CardView trailerImageBgContainer, TextView trailerTitle) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.clickableArea = clickableArea;
    this.container = container;
    this.contentContainer = contentContainer;
    this.end = end;
    this.imageEnd = imageEnd;
    this.onAirContainer = onAirContainer;
    this.onAirStartToEnd = onAirStartToEnd;
    this.playImage = playImage;
    this.programName = programName;
    this.sponsorIcon = sponsorIcon;
    this.start = start;
    this.title = title;
    this.topDivider = topDivider;
    this.trailerCountDown = trailerCountDown;
    this.trailerImage = trailerImage;
    this.trailerImageBgContainer = trailerImageBgContainer;
    this.trailerTitle = trailerTitle;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted and
   * leaves the bound views with null or false values.
   */
  public abstract void setViewModel(@Nullable VideoTrailerSectionViewModel viewModel);

  @Nullable
  public VideoTrailerSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemVideoTrailerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; when attachToRoot is true the layout's root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVideoTrailerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_video_trailer_section and returns the binding
    // typed as this class.
    return ViewDataBinding.<ListItemVideoTrailerSectionBinding>inflateInternal(inflater, R.layout.list_item_video_trailer_section, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVideoTrailerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVideoTrailerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached and without parent layout
    // params.
    return ViewDataBinding.<ListItemVideoTrailerSectionBinding>inflateInternal(inflater, R.layout.list_item_video_trailer_section, null, false, component);
  }

  public static ListItemVideoTrailerSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVideoTrailerSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for view against this layout id, and the cast assumes the view was
    // inflated from that layout.
    return (ListItemVideoTrailerSectionBinding)bind(component, view, R.layout.list_item_video_trailer_section);
  }
}
