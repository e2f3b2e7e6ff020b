/*
 * Inflates or attaches the fragment_watch_news layout and exposes its loading FrameLayout,
 * ProgressBar and RecyclerView as final fields. Each static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. The concrete binding those
 * calls return fills the fields through the protected constructor. No bindable variables are
 * declared, so the binding serves only to look up views.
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

public abstract class FragmentWatchNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in the views they have already found. Each field is set once here and stays
   * fixed for the life of the binding.
   */
  protected FragmentWatchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loading, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWatchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and the view joins the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentWatchNewsBinding>inflateInternal(inflater, R.layout.fragment_watch_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view is returned detached, without any parent's layout
    // params.
    return ViewDataBinding.<FragmentWatchNewsBinding>inflateInternal(inflater, R.layout.fragment_watch_news, null, false, component);
  }

  public static FragmentWatchNewsBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated fragment_watch_news layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchNewsBinding)bind(component, view, R.layout.fragment_watch_news);
  }
}
