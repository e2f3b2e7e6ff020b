/*
 * Holds typed references to six views of the view_movie_pick_comment_header layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated overload. That overload hands the layout id to ViewDataBinding, which builds
 * the concrete subclass, and the subclass fills the fields through the protected constructor.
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

public abstract class ViewMoviePickCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ImageView imageLiveComment;

  @NonNull
  public final ConstraintLayout liveCommentButton;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Callers pass views already found in the layout, in alphabetical field order. The fields are
   * final, so each reference stays fixed for the life of the binding.
   */
  protected ViewMoviePickCommentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, TextView episodeTitle, ImageView imageLiveComment,
      ConstraintLayout liveCommentButton, TextView programTitle,
      ConstraintLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.episodeTitle = episodeTitle;
    this.imageLiveComment = imageLiveComment;
    this.liveCommentButton = liveCommentButton;
    this.programTitle = programTitle;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ViewMoviePickCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root gives a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoviePickCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoviePickCommentHeaderBinding>inflateInternal(inflater, R.layout.view_movie_pick_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoviePickCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoviePickCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ViewMoviePickCommentHeaderBinding>inflateInternal(inflater, R.layout.view_movie_pick_comment_header, null, false, component);
  }

  public static ViewMoviePickCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoviePickCommentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout id. The cast assumes the view came
    // from view_movie_pick_comment_header.
    return (ViewMoviePickCommentHeaderBinding)bind(component, view, R.layout.view_movie_pick_comment_header);
  }
}
