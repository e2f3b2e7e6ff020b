/*
 * Base binding for row_text_arrow. It holds no views and forwards its constructor arguments
 * unchanged to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_text_arrow.
 */
public abstract class RowTextArrowBinding extends ViewDataBinding {
  protected RowTextArrowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
