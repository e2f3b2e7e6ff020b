/*
 * Binding type for the featured title row, which exposes no views; inflate passes the layout and
 * the default binding component to inflateInternal.
 */
package com.mellatro.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mellatro.R;

/**
 * Binding for R.layout.row_featured_title.
 */
public abstract class RowFeaturedTitleBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, as there are no view fields to store.
   */
  protected RowFeaturedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowFeaturedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowFeaturedTitleBinding>inflateInternal(inflater, R.layout.row_featured_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
