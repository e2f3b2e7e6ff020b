/*
 * Gives typed access to the row_feed_loading layout, which exposes no child views. Both inflate
 * overloads pass the layout id and the default binding component to
 * ViewDataBinding.inflateInternal, which inflates the tree and returns the matching binding.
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
 * Binding for R.layout.row_feed_loading.
 */
public abstract class RowFeedLoadingBinding extends ViewDataBinding {
  protected RowFeedLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowFeedLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowFeedLoadingBinding>inflateInternal(inflater, R.layout.row_feed_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFeedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root's layout attributes have no parent to build
    // parameters from, and the row comes back detached.
    return ViewDataBinding.<RowFeedLoadingBinding>inflateInternal(inflater, R.layout.row_feed_loading, null, false, DataBindingUtil.getDefaultComponent());
  }
}
