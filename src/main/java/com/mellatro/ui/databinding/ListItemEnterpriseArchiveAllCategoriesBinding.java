/*
 * Holds the ArchiveAllCategoriesItemViewModel for one row of the enterprise archive's
 * all-categories list. The layout exposes no view fields, so the subclass reaches its views by
 * itself.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_enterprise_archive_all_categories.
 */
public abstract class ListItemEnterpriseArchiveAllCategoriesBinding extends ViewDataBinding {
  @Bindable
  protected com.mellatro.ui.controllers.enterprise.archive.ArchiveAllCategoriesItemViewModel mViewModel;

  protected ListItemEnterpriseArchiveAllCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.archive.ArchiveAllCategoriesItemViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.enterprise.archive.ArchiveAllCategoriesItemViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }
}
