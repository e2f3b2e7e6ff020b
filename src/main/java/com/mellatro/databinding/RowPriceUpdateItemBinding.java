/*
 * Keeps the restore LinearLayout of row_price_update_item as a public final field, assigned once
 * after ViewDataBinding's constructor has run with the given component, root and field count.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_price_update_item.
 */
public abstract class RowPriceUpdateItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout restore;

  protected RowPriceUpdateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout restore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restore = restore;
  }
}
