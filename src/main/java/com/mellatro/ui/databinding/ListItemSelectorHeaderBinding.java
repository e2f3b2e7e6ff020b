/*
 * Abstract base for the selector header row binding, holding the bindable
 * ItemSelectHeaderItemViewModel with no view fields exposed.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_selector_header.
 */
public abstract class ListItemSelectorHeaderBinding extends ViewDataBinding {
  @Bindable
  protected com.mellatro.ui.controllers.register.ItemSelectHeaderItemViewModel mViewModel;

  /**
   * No view references are passed up, since no view has an id.
   */
  protected ListItemSelectorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.register.ItemSelectHeaderItemViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.register.ItemSelectHeaderItemViewModel getViewModel() {
    return mViewModel;
  }
}
