/*
 * Holds the typed view references for the view_community_movie_pick_empty_bottom_sheet layout,
 * plus static factories that inflate or bind it. Factories without a component pass
 * DataBindingUtil's default component to their deprecated twins. Those twins give ViewDataBinding
 * the layout ID, so the library builds the concrete subclass, which passes the found views to this
 * constructor. The eighteen fields are final and assigned only there, so they keep the same views
 * for the binding's life.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.ui.live.MoviePickCommentHeaderView;

/**
 * Abstract: the concrete subclass in this package supplies the rebind methods, and callers work
 * with this type.
 */
public abstract class ViewCommunityMoviePickEmptyBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout collapsedHandleLayout;

  @NonNull
  public final ConstraintLayout collapsedLayout;

  @NonNull
  public final AppCompatTextView communityMovieShareButton;

  @NonNull
  public final AppCompatTextView communityMovieShareDescriptionText;

  @NonNull
  public final AppCompatImageView communityMovieShareImage;

  /**
   * A project view type; the layout element in this slot must be this class or a subclass, or the
   * subclass's cast fails.
   */
  @NonNull
  public final MoviePickCommentHeaderView communityMovieShareMoviePickCommentHeader;

  @NonNull
  public final View communityMovieShareSpace;

  @NonNull
  public final AppCompatTextView communityMovieShareTitleText;

  /**
   * A plain ImageView rather than the AppCompat types used elsewhere, matching the cast the
   * subclass applies to slot 16.
   */
  @NonNull
  public final ImageView communityPickImage;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The layout's root view, taken from the subclass's bindings[0].
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView expandedContentLayout;

  @NonNull
  public final ConstraintLayout expandedHandleLayout;

  @NonNull
  public final ConstraintLayout expandedHeaderLayout;

  /**
   * Filled from slot 1, the only non-root view the subclass locates by tag instead of through its
   * ID table.
   */
  @NonNull
  public final ConstraintLayout pickButtonLayout;

  @NonNull
  public final ConstraintLayout shareToCommunityButton;

  /**
   * A plain TextView, matching the subclass's cast of slot 17.
   */
  @NonNull
  public final TextView shareToCommunityButtonText;

  @NonNull
  public final View topBorder;

  /**
   * Parameters are in alphabetical field order, and the subclass's eighteen casts must follow it
   * exactly. For example, communityPickImage comes ninth, after the eight collapsed and
   * communityMovieShare views.
   */
  protected ViewCommunityMoviePickEmptyBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout collapsedHandleLayout,
      ConstraintLayout collapsedLayout, AppCompatTextView communityMovieShareButton,
      AppCompatTextView communityMovieShareDescriptionText,
      AppCompatImageView communityMovieShareImage,
      MoviePickCommentHeaderView communityMovieShareMoviePickCommentHeader,
      View communityMovieShareSpace, AppCompatTextView communityMovieShareTitleText,
      ImageView communityPickImage, ConstraintLayout container, CoordinatorLayout coordinatorLayout,
      NestedScrollView expandedContentLayout, ConstraintLayout expandedHandleLayout,
      ConstraintLayout expandedHeaderLayout, ConstraintLayout pickButtonLayout,
      ConstraintLayout shareToCommunityButton, TextView shareToCommunityButtonText,
      View topBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedHandleLayout = collapsedHandleLayout;
    this.collapsedLayout = collapsedLayout;
    this.communityMovieShareButton = communityMovieShareButton;
    this.communityMovieShareDescriptionText = communityMovieShareDescriptionText;
    this.communityMovieShareImage = communityMovieShareImage;
    this.communityMovieShareMoviePickCommentHeader = communityMovieShareMoviePickCommentHeader;
    this.communityMovieShareSpace = communityMovieShareSpace;
    this.communityMovieShareTitleText = communityMovieShareTitleText;
    this.communityPickImage = communityPickImage;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.expandedContentLayout = expandedContentLayout;
    this.expandedHandleLayout = expandedHandleLayout;
    this.expandedHeaderLayout = expandedHeaderLayout;
    this.pickButtonLayout = pickButtonLayout;
    this.shareToCommunityButton = shareToCommunityButton;
    this.shareToCommunityButtonText = shareToCommunityButtonText;
    this.topBorder = topBorder;
  }

  public static ViewCommunityMoviePickEmptyBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates under root using the default component, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommunityMoviePickEmptyBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This layout ID selects the binding the library creates; the type argument fixes the return
    // type.
    return ViewDataBinding.<ViewCommunityMoviePickEmptyBottomSheetBinding>inflateInternal(inflater, R.layout.view_community_movie_pick_empty_bottom_sheet, root, attachToRoot, component);
  }

  public static ViewCommunityMoviePickEmptyBottomSheetBinding inflate(LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommunityMoviePickEmptyBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent means the root's XML layout parameters are not resolved against a container, and
    // the views are left unattached.
    return ViewDataBinding.<ViewCommunityMoviePickEmptyBottomSheetBinding>inflateInternal(inflater, R.layout.view_community_movie_pick_empty_bottom_sheet, null, false, component);
  }

  public static ViewCommunityMoviePickEmptyBottomSheetBinding bind(View view) {
    // Binds views already inflated from this layout rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommunityMoviePickEmptyBottomSheetBinding bind(View view, Object component) {
    // The cast assumes view came from view_community_movie_pick_empty_bottom_sheet, whose ID is
    // passed so the library builds the matching binding.
    return (ViewCommunityMoviePickEmptyBottomSheetBinding)bind(component, view, R.layout.view_community_movie_pick_empty_bottom_sheet);
  }
}
