/*
 * Holds the four bottom sheet views of the comment bottom sheet wrapper layout as public final
 * fields, each typed as its own custom view class, and creates bindings for that layout. The
 * inflate overloads inflate R.layout.view_comment_bottom_sheet_wrapper through
 * ViewDataBinding.inflateInternal, and the non-deprecated ones supply DataBindingUtil's default
 * component. The bind overloads attach to a view that was already inflated from that layout.
 * Callers reach each sheet through the binding instead of looking views up by id.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.CommentBottomSheetView;
import com.mellatro.view.widget.CommunityMovieCanNotShareBottomSheetView;
import com.mellatro.view.widget.CommunityMoviePickEmptyBottomSheetView;
import com.mellatro.view.widget.MoviePickEmptyBottomSheetView;

public abstract class ViewCommentBottomSheetWrapperBinding extends ViewDataBinding {
  @NonNull
  public final CommentBottomSheetView commentBottomSheet;

  @NonNull
  public final CommunityMovieCanNotShareBottomSheetView communityMovieCanNotShareBottomSheet;

  @NonNull
  public final CommunityMoviePickEmptyBottomSheetView communityMoviePickEmptyBottomSheet;

  @NonNull
  public final MoviePickEmptyBottomSheetView emptyBottomSheet;

  /**
   * Fields are assigned by parameter name, not by position in the layout. The subclass passes
   * bindings[1], [3], [4] and [2] in that order, so any change to the parameter order here must be
   * made there as well.
   */
  protected ViewCommentBottomSheetWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommentBottomSheetView commentBottomSheet,
      CommunityMovieCanNotShareBottomSheetView communityMovieCanNotShareBottomSheet,
      CommunityMoviePickEmptyBottomSheetView communityMoviePickEmptyBottomSheet,
      MoviePickEmptyBottomSheetView emptyBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBottomSheet = commentBottomSheet;
    this.communityMovieCanNotShareBottomSheet = communityMovieCanNotShareBottomSheet;
    this.communityMoviePickEmptyBottomSheet = communityMoviePickEmptyBottomSheet;
    this.emptyBottomSheet = emptyBottomSheet;
  }

  @NonNull
  public static ViewCommentBottomSheetWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root, but inflateInternal still
   * returns the binding rather than the parent.
   */
  @Deprecated
  @NonNull
  public static ViewCommentBottomSheetWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommentBottomSheetWrapperBinding>inflateInternal(inflater, R.layout.view_comment_bottom_sheet_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommentBottomSheetWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommentBottomSheetWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommentBottomSheetWrapperBinding>inflateInternal(inflater, R.layout.view_comment_bottom_sheet_wrapper, null, false, component);
  }

  public static ViewCommentBottomSheetWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from view_comment_bottom_sheet_wrapper, because the binding
   * is looked up by that layout id.
   */
  @Deprecated
  public static ViewCommentBottomSheetWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCommentBottomSheetWrapperBinding)bind(component, view, R.layout.view_comment_bottom_sheet_wrapper);
  }
}
