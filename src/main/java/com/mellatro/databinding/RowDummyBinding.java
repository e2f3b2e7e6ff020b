/*
 * Declares the binding type for row_dummy, which exposes no views by field. Its two inflate
 * methods create an instance by passing the layout id and the default DataBindingComponent to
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
 * Binding for R.layout.row_dummy.
 */
public abstract class RowDummyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
   * tracking from it.
   */
  protected RowDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<RowDummyBinding>inflateInternal(inflater, R.layout.row_dummy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached row with no parent layout params.
    return ViewDataBinding.<RowDummyBinding>inflateInternal(inflater, R.layout.row_dummy, null, false, DataBindingUtil.getDefaultComponent());
  }
}
