/*
 * Gives row_live_progress a binding type with no view fields, so the row can be handled like any
 * other ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_live_progress.
 */
public abstract class RowLiveProgressBinding extends ViewDataBinding {
  protected RowLiveProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
