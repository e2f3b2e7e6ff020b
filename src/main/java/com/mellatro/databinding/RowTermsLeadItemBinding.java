/*
 * Base binding for row_terms_lead_item that exposes its body TextView. The final field is set once
 * by the protected constructor.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_terms_lead_item.
 */
public abstract class RowTermsLeadItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView body;

  protected RowTermsLeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
  }
}
