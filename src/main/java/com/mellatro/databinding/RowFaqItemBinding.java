/*
 * Abstract binding for row_faq_item that exposes one RecyclerView, list; the subclass locates that
 * view and passes it in through the constructor.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_faq_item.
 */
public abstract class RowFaqItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  protected RowFaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; later rebinds never replace this reference.
    this.list = list;
  }
}
