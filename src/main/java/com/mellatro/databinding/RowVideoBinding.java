/*
 * Gives callers typed access to the twenty views with ids in the row_video layout, plus static
 * ways to create that access. These include a section header, program icon and titles, a MovieView
 * inside a CardView, a lock image, a pick button with icon and text, an ExpandableTextView
 * summary, and a detail area. Each inflate overload inflates R.layout.row_video, and each bind
 * overload wraps a tree already inflated from it. The non-deprecated overloads only supply
 * DataBindingUtil's default component before forwarding. The fields are final and set once by the
 * protected constructor, which RowVideoBindingImpl calls after locating every view.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.LockImageView;
import com.mellatro.renewal.onefeed.widget.MovieView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;

/**
 * Abstract, so callers receive a RowVideoBindingImpl through inflate or bind rather than
 * constructing one.
 */
public abstract class RowVideoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final MovieView customVideoViewContainer;

  @NonNull
  public final CardView customVideoViewContainerWrapper;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView expandableIndicator;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView imagePick;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout movieContentsContainer;

  @NonNull
  public final ConstraintLayout pickButtonContainer;

  @NonNull
  public final TextView pickText;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final FeedModuleSectionHeaderView sectionHeader;

  @NonNull
  public final TextView videoDetail;

  @NonNull
  public final ConstraintLayout videoDetailContainer;

  @NonNull
  public final LockImageView videoPremiumContainer;

  @NonNull
  public final ImageView videoProgramIcon;

  @NonNull
  public final TextView videoProgramTitle;

  /**
   * Typed with a class from the expandabletextview library. expandableText and expandableIndicator
   * are separate references to TextViews that sit in the same layout.
   */
  @NonNull
  public final ExpandableTextView videoSummary;

  @NonNull
  public final TextView videoTitle;

  /**
   * Assigns the twenty view references in parameter order, which is alphabetical rather than
   * layout order. RowVideoBindingImpl passes 0 for _localFieldCount, since nothing is observed.
   */
  protected RowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerView contentContainer, MovieView customVideoViewContainer,
      CardView customVideoViewContainerWrapper, View divider, TextView expandableIndicator,
      TextView expandableText, ImageView imagePick, TextView label,
      ConstraintLayout movieContentsContainer, ConstraintLayout pickButtonContainer,
      TextView pickText, TextView programTitle, FeedModuleSectionHeaderView sectionHeader,
      TextView videoDetail, ConstraintLayout videoDetailContainer,
      LockImageView videoPremiumContainer, ImageView videoProgramIcon, TextView videoProgramTitle,
      ExpandableTextView videoSummary, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.customVideoViewContainer = customVideoViewContainer;
    this.customVideoViewContainerWrapper = customVideoViewContainerWrapper;
    this.divider = divider;
    this.expandableIndicator = expandableIndicator;
    this.expandableText = expandableText;
    this.imagePick = imagePick;
    this.label = label;
    this.movieContentsContainer = movieContentsContainer;
    this.pickButtonContainer = pickButtonContainer;
    this.pickText = pickText;
    this.programTitle = programTitle;
    this.sectionHeader = sectionHeader;
    this.videoDetail = videoDetail;
    this.videoDetailContainer = videoDetailContainer;
    this.videoPremiumContainer = videoPremiumContainer;
    this.videoProgramIcon = videoProgramIcon;
    this.videoProgramTitle = videoProgramTitle;
    this.videoSummary = videoSummary;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, matching the deprecated overload except that the caller
    // cannot choose the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_video through inflateInternal. As with LayoutInflater, attachToRoot
    // true adds the tree to root, and false uses root only for layout parameters.
    return ViewDataBinding.<RowVideoBinding>inflateInternal(inflater, R.layout.row_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. The deprecated overload it reaches inflates without a
    // parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout's root view unattached.
    return ViewDataBinding.<RowVideoBinding>inflateInternal(inflater, R.layout.row_video, null, false, component);
  }

  @NonNull
  public static RowVideoBinding bind(@NonNull View view) {
    // For a view already inflated from row_video, for instance one a list adapter recycles.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the runtime builds, and the cast narrows the result to
    // this type.
    return (RowVideoBinding)bind(component, view, R.layout.row_video);
  }
}
