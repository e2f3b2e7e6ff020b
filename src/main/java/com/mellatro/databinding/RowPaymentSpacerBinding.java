/*
 * Holds the single spacer view of row_payment_spacer as a public final field, set once by a
 * constructor that a subclass calls with the view already found.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_payment_spacer.
 */
public abstract class RowPaymentSpacerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View spacer;

  protected RowPaymentSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
  }
}
