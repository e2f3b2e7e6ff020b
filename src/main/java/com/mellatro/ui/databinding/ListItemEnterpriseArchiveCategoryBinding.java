/*
 * Holds the ArchiveCategoryItemViewModel for one article row of an enterprise archive category.
 * The layout exposes no view fields, so the subclass reaches its views by itself and decides in
 * setViewModel how the model gets to them.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_enterprise_archive_category.
 */
public abstract class ListItemEnterpriseArchiveCategoryBinding extends ViewDataBinding {
  @Bindable
  protected com.mellatro.ui.controllers.enterprise.archive.ArchiveCategoryItemViewModel mViewModel;

  protected ListItemEnterpriseArchiveCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.archive.ArchiveCategoryItemViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.enterprise.archive.ArchiveCategoryItemViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }
}
