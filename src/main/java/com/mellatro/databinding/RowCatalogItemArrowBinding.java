/*
 * Keeps the title, class-name text and arrow container views of a catalog row in final fields set
 * once by the constructor.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_catalog_item_arrow.
 */
public abstract class RowCatalogItemArrowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView className;

  @NonNull
  public final android.widget.FrameLayout textArrowContainer;

  /**
   * The parameters run className, textArrowContainer, title, not the field declaration order, so
   * callers must pass views in this order.
   */
  protected RowCatalogItemArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView className,
      android.widget.FrameLayout textArrowContainer,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.className = className;
    this.textArrowContainer = textArrowContainer;
    this.title = title;
  }
}
