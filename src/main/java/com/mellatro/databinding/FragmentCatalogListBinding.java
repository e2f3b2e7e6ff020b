/*
 * Keeps an ImageView and a RecyclerView from the catalog list layout in final fields, filled once
 * when the generated subclass calls the protected constructor; no static inflate methods are
 * provided here.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_catalog_list.
 */
public abstract class FragmentCatalogListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  protected FragmentCatalogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.list = list;
  }
}
