/*
 * Keeps final references to the header ImageView and title TextView of row_discovery_title; the
 * two inflate methods differ only in whether a parent and an attach flag are passed to
 * ViewDataBinding.inflateInternal.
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
 * Binding for R.layout.row_discovery_title.
 */
public abstract class RowDiscoveryTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView discoveryHeaderIcon;

  @NonNull
  public final android.widget.TextView discoveryTitle;

  /**
   * Icon first, then title; because the two types differ, a swapped pair fails to compile.
   */
  protected RowDiscoveryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView discoveryHeaderIcon,
      android.widget.TextView discoveryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryHeaderIcon = discoveryHeaderIcon;
    this.discoveryTitle = discoveryTitle;
  }

  @NonNull
  public static RowDiscoveryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no effect.
    return ViewDataBinding.<RowDiscoveryTitleBinding>inflateInternal(inflater, R.layout.row_discovery_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDiscoveryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false.
    return ViewDataBinding.<RowDiscoveryTitleBinding>inflateInternal(inflater, R.layout.row_discovery_title, null, false, DataBindingUtil.getDefaultComponent());
  }
}
