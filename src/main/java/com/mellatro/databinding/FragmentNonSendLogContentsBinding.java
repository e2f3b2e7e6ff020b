/*
 * Holds typed, final references to the four views of the fragment_non_send_log_contents layout: a
 * RecyclerView, a SwipeRefreshLayout, a ProgressBar and a plain View. Both inflate methods pass
 * the layout id and the default binding component to ViewDataBinding.inflateInternal, which
 * inflates the tree and returns the generated subclass. That subclass finds the views and passes
 * them into the protected constructor, so the fields are set once and never change.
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

/**
 * Binding for R.layout.fragment_non_send_log_contents.
 */
public abstract class FragmentNonSendLogContentsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  /**
   * The four views arrive in the same order as slots 1 to 4 in the subclass's id table.
   * _localFieldCount tells the library how many observable fields to track for this binding.
   */
  protected FragmentNonSendLogContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View emptyText,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.ProgressBar progress,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.list = list;
    this.progress = progress;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentNonSendLogContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params for the top view, and a null root supplies none.
    return ViewDataBinding.<FragmentNonSendLogContentsBinding>inflateInternal(inflater, R.layout.fragment_non_send_log_contents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNonSendLogContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentNonSendLogContentsBinding>inflateInternal(inflater, R.layout.fragment_non_send_log_contents, null, false, DataBindingUtil.getDefaultComponent());
  }
}
