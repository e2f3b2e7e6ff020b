/*
 * Abstract binding for activity_catalog_detail that exposes no views and has no static inflate
 * method; its constructor only forwards to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_catalog_detail.
 */
public abstract class ActivityCatalogDetailBinding extends ViewDataBinding {
  protected ActivityCatalogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
