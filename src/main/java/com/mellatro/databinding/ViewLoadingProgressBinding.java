/*
 * Holds a single ProgressBar reference from view_loading_progress. Its two inflate factories build
 * the concrete binding through ViewDataBinding.inflateInternal with the default binding component.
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
 * Binding for R.layout.view_loading_progress.
 */
public abstract class ViewLoadingProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * Only the subclass calls this, passing in the located ProgressBar.
   */
  protected ViewLoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  /**
   * A non-null root supplies layout params. attachToRoot decides whether the hierarchy is added to
   * root.
   */
  @NonNull
  public static ViewLoadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewLoadingProgressBinding>inflateInternal(inflater, R.layout.view_loading_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent params, so the caller must attach the returned root.
   */
  @NonNull
  public static ViewLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewLoadingProgressBinding>inflateInternal(inflater, R.layout.view_loading_progress, null, false, DataBindingUtil.getDefaultComponent());
  }
}
