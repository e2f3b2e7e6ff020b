/*
 * Abstract base for the featured archive module binding: it exposes the module's article
 * RecyclerView and keeps the bindable module view model, leaving setViewModel to the subclass to
 * store the model and schedule a rebind.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_enterprise_archive_featured_module.
 */
public abstract class ListItemEnterpriseArchiveFeaturedModuleBinding extends ViewDataBinding {
  /**
   * Located by id at inflation; executeBindings never writes to it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView featuredArticleRecyclerView;

  @Bindable
  protected com.mellatro.ui.controllers.enterprise.archive.ArchiveFeaturedModuleViewModel mViewModel;

  protected ListItemEnterpriseArchiveFeaturedModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView featuredArticleRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredArticleRecyclerView = featuredArticleRecyclerView;
  }

  /**
   * Null is accepted; executeBindings then leaves the views as they are.
   */
  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.archive.ArchiveFeaturedModuleViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.enterprise.archive.ArchiveFeaturedModuleViewModel getViewModel() {
    return mViewModel;
  }
}
