/*
 * Binding base for view_no_data that holds no views; its constructor only forwards the component,
 * root and local field count to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_no_data.
 */
public abstract class ViewNoDataBinding extends ViewDataBinding {
  protected ViewNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
