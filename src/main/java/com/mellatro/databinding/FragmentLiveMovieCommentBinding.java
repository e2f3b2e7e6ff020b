/*
 * Holds typed references to the four views of the fragment_live_movie_comment layout and provides
 * static factories that either inflate that layout or attach to a view tree that already exists.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The class is abstract, so every instance a
 * caller gets back is a subclass that filled the fields.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public abstract class FragmentLiveMovieCommentBinding extends ViewDataBinding {

  @NonNull
  public final PercentRelativeLayout baseContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout newCommentBtn;

  @NonNull
  public final ProgressBar progress;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it goes unchanged
   * to ViewDataBinding. The view arguments arrive in the same order as the field declarations, and
   * each one is stored exactly once.
   */
  protected FragmentLiveMovieCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentRelativeLayout baseContainer, RecyclerView list, LinearLayout newCommentBtn,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.list = list;
    this.newCommentBtn = newCommentBtn;
    this.progress = progress;
  }

  @NonNull
  public static FragmentLiveMovieCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When root is null,
    // LayoutInflater can apply no parent layout params, so attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMovieCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result come back without a cast.
    return ViewDataBinding.<FragmentLiveMovieCommentBinding>inflateInternal(inflater, R.layout.fragment_live_movie_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveMovieCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMovieCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentLiveMovieCommentBinding>inflateInternal(inflater, R.layout.fragment_live_movie_comment, null, false, component);
  }

  /**
   * The view passed in should be the root of an inflated fragment_live_movie_comment layout.
   */
  public static FragmentLiveMovieCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveMovieCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and this cast narrows it to the
    // layout-specific type.
    return (FragmentLiveMovieCommentBinding)bind(component, view, R.layout.fragment_live_movie_comment);
  }
}
