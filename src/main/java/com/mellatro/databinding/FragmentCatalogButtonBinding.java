/*
 * Binding for a layout with no views bound by id, so it adds no fields and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_catalog_button.
 */
public abstract class FragmentCatalogButtonBinding extends ViewDataBinding {
  protected FragmentCatalogButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
