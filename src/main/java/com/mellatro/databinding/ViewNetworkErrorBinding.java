/*
 * Abstract binding for view_network_error that holds two Button fields, set once by its protected
 * constructor from arguments the subclass supplies.
 */
package com.mellatro.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_network_error.
 */
public abstract class ViewNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button downloadContentsButton;

  @NonNull
  public final Button reloadButton;

  /**
   * Both buttons share a type, so swapping them in the subclass's call binds each to the wrong
   * view silently.
   */
  protected ViewNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button downloadContentsButton, Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadContentsButton = downloadContentsButton;
    this.reloadButton = reloadButton;
  }
}
