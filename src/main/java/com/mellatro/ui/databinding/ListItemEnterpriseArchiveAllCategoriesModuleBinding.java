/*
 * Exposes the RecyclerView of the all-categories module row and holds its
 * ArchiveAllCategoriesModuleViewModel. The subclass passes the list view into the constructor and
 * decides in setViewModel what storing the model does. getViewModel returns whatever setViewModel
 * stored.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_enterprise_archive_all_categories_module.
 */
public abstract class ListItemEnterpriseArchiveAllCategoriesModuleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.mellatro.ui.controllers.enterprise.archive.ArchiveAllCategoriesModuleViewModel mViewModel;

  protected ListItemEnterpriseArchiveAllCategoriesModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; the subclass supplies it from its id-mapped slot.
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.archive.ArchiveAllCategoriesModuleViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.enterprise.archive.ArchiveAllCategoriesModuleViewModel getViewModel() {
    return mViewModel;
  }
}
