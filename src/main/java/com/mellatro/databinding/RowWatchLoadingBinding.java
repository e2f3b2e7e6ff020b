/*
 * Gives the loading row's ProgressBar as a public final field and inflates that layout either into
 * a given parent or on its own.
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
 * Binding for R.layout.row_watch_loading.
 */
public abstract class RowWatchLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * The local field count goes straight to ViewDataBinding. progress is assigned once here and
   * cannot change afterwards.
   */
  protected RowWatchLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static RowWatchLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowWatchLoadingBinding>inflateInternal(inflater, R.layout.row_watch_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the ProgressBar row comes back unattached and any layout parameters
   * on its root element are dropped.
   */
  @NonNull
  public static RowWatchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowWatchLoadingBinding>inflateInternal(inflater, R.layout.row_watch_loading, null, false, DataBindingUtil.getDefaultComponent());
  }
}
