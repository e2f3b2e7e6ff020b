/*
 * Holds the single title TextView of a catalog title row, set once by the constructor that
 * subclasses call.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_catalog_title.
 */
public abstract class RowCatalogTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * Takes the title view last, after the values passed on to ViewDataBinding.
   */
  protected RowCatalogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
