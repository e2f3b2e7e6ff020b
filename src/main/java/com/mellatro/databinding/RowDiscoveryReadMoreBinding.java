/*
 * Keeps final references to the two views of row_discovery_read_more, a container view and a title
 * TextView, and inflates that layout through ViewDataBinding.inflateInternal with the default
 * binding component.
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
 * Binding for R.layout.row_discovery_read_more.
 */
public abstract class RowDiscoveryReadMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View discoveryReadMoreContainer;

  @NonNull
  public final android.widget.TextView discoveryReadMoreTitle;

  /**
   * The container comes first and the title second; the subclass's argument order and these
   * assignments both depend on that.
   */
  protected RowDiscoveryReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View discoveryReadMoreContainer,
      android.widget.TextView discoveryReadMoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryReadMoreContainer = discoveryReadMoreContainer;
    this.discoveryReadMoreTitle = discoveryReadMoreTitle;
  }

  @NonNull
  public static RowDiscoveryReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the inflated row joins root at once; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<RowDiscoveryReadMoreBinding>inflateInternal(inflater, R.layout.row_discovery_read_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDiscoveryReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is returned detached.
    return ViewDataBinding.<RowDiscoveryReadMoreBinding>inflateInternal(inflater, R.layout.row_discovery_read_more, null, false, DataBindingUtil.getDefaultComponent());
  }
}
