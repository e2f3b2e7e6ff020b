/*
 * Keeps no view fields and adds nothing to ViewDataBinding; its constructor, the only member,
 * forwards the component, root and local field count.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_premium_brand_series_content.
 */
public abstract class RowPremiumBrandSeriesContentBinding extends ViewDataBinding {
  protected RowPremiumBrandSeriesContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
