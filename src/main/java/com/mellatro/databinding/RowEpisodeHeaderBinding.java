/*
 * Declares the binding type for row_episode_header with no view fields, created by inflating the
 * layout through ViewDataBinding.inflateInternal with the default DataBindingComponent.
 */
package com.mellatro.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mellatro.R;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for R.layout.row_episode_header.
 */
public abstract class RowEpisodeHeaderBinding extends ViewDataBinding {
  protected RowEpisodeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowEpisodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when false root only supplies layout
    // params.
    return ViewDataBinding.<RowEpisodeHeaderBinding>inflateInternal(inflater, R.layout.row_episode_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
