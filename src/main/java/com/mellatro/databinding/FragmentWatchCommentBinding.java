/*
 * Inflates or attaches the fragment_watch_comment layout and exposes three of its views as final
 * fields: the loading FrameLayout, the ProgressBar and the RecyclerView. Each static inflate and
 * bind method ends in ViewDataBinding's inflateInternal or bind with this layout's id. The
 * concrete binding those calls return fills the fields through the protected constructor. No
 * bindable variables are declared, so callers use the result only to reach these views.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public abstract class FragmentWatchCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in the views they have already looked up. Each field is set once here and
   * stays fixed for the life of the binding.
   */
  protected FragmentWatchCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loading, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWatchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for the root's layout params, and the result is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentWatchCommentBinding>inflateInternal(inflater, R.layout.fragment_watch_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view, so no parent layout params are applied to
    // the root.
    return ViewDataBinding.<FragmentWatchCommentBinding>inflateInternal(inflater, R.layout.fragment_watch_comment, null, false, component);
  }

  public static FragmentWatchCommentBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated fragment_watch_comment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchCommentBinding)bind(component, view, R.layout.fragment_watch_comment);
  }
}
