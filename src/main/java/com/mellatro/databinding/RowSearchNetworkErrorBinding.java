/*
 * Exposes the errorTitle TextView of row_search_network_error and offers two static inflate
 * factories. Both delegate to ViewDataBinding.inflateInternal with the layout resource and the
 * default binding component, and the concrete subclass passes the looked-up view to the
 * constructor.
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
 * Binding for R.layout.row_search_network_error.
 */
public abstract class RowSearchNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorTitle;

  protected RowSearchNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTitle = errorTitle;
  }

  /**
   * attachToRoot true adds the row to root; false returns it unattached, with root, if non-null,
   * only supplying layout params.
   */
  @NonNull
  public static RowSearchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowSearchNetworkErrorBinding>inflateInternal(inflater, R.layout.row_search_network_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RowSearchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowSearchNetworkErrorBinding>inflateInternal(inflater, R.layout.row_search_network_error, null, false, DataBindingUtil.getDefaultComponent());
  }
}
