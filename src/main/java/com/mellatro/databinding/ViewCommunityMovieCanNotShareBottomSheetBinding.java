/*
 * Holds the typed view references for the view_community_movie_can_not_share_bottom_sheet layout,
 * plus static factories that inflate or bind it. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart hands the
 * layout ID to ViewDataBinding, and the library builds the concrete subclass, which calls this
 * constructor with the views it found. The fields are final and set only in that constructor, so
 * they stay fixed for the life of the binding.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Abstract: the rebind methods come from the concrete subclass in this package, while callers hold
 * this type.
 */
public abstract class ViewCommunityMovieCanNotShareBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout collapsedHandleLayout;

  @NonNull
  public final ConstraintLayout collapsedLayout;

  @NonNull
  public final AppCompatImageView commentImageView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The layout's root; the subclass passes its bindings[0] here.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView expandedContentLayout;

  @NonNull
  public final ConstraintLayout expandedHandleLayout;

  @NonNull
  public final ConstraintLayout expandedHeaderLayout;

  @NonNull
  public final AppCompatTextView messageTextView;

  /**
   * A project view type, so the layout element feeding this slot must be this class or a subclass,
   * or the cast in the subclass fails.
   */
  @NonNull
  public final MoviePickCommentHeaderView moviePickCommentHeader;

  @NonNull
  public final View space;

  @NonNull
  public final View topBorder;

  /**
   * Parameters follow the fields in alphabetical order, and the subclass passes its casts
   * positionally in that same order. _localFieldCount goes straight to ViewDataBinding; the
   * subclass passes 0.
   */
  protected ViewCommunityMovieCanNotShareBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout collapsedHandleLayout,
      ConstraintLayout collapsedLayout, AppCompatImageView commentImageView,
      ConstraintLayout container, CoordinatorLayout coordinatorLayout,
      NestedScrollView expandedContentLayout, ConstraintLayout expandedHandleLayout,
      ConstraintLayout expandedHeaderLayout, AppCompatTextView messageTextView,
      MoviePickCommentHeaderView moviePickCommentHeader, View space, View topBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedHandleLayout = collapsedHandleLayout;
    this.collapsedLayout = collapsedLayout;
    this.commentImageView = commentImageView;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.expandedContentLayout = expandedContentLayout;
    this.expandedHandleLayout = expandedHandleLayout;
    this.expandedHeaderLayout = expandedHeaderLayout;
    this.messageTextView = messageTextView;
    this.moviePickCommentHeader = moviePickCommentHeader;
    this.space = space;
    this.topBorder = topBorder;
  }

  public static ViewCommunityMovieCanNotShareBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, with the default component
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommunityMovieCanNotShareBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing this layout ID is what selects the binding built; the type argument fixes the
    // returned type.
    return ViewDataBinding.<ViewCommunityMovieCanNotShareBottomSheetBinding>inflateInternal(inflater, R.layout.view_community_movie_can_not_share_bottom_sheet, root, attachToRoot, component);
  }

  public static ViewCommunityMovieCanNotShareBottomSheetBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the returned views
    // are attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommunityMovieCanNotShareBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, LayoutInflater does not resolve the root's layout parameters against any
    // container.
    return ViewDataBinding.<ViewCommunityMovieCanNotShareBottomSheetBinding>inflateInternal(inflater, R.layout.view_community_movie_can_not_share_bottom_sheet, null, false, component);
  }

  public static ViewCommunityMovieCanNotShareBottomSheetBinding bind(View view) {
    // Wraps views already inflated from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommunityMovieCanNotShareBottomSheetBinding bind(View view, Object component) {
    // The layout ID tells the library which binding to build for view; the cast assumes view came
    // from this layout.
    return (ViewCommunityMovieCanNotShareBottomSheetBinding)bind(component, view, R.layout.view_community_movie_can_not_share_bottom_sheet);
  }
}
