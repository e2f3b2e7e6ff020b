/*
 * Abstract base for the featured archive card binding: it holds the layout's container view and
 * the bindable view model reference, and leaves setViewModel to the subclass, which stores the
 * model and schedules a rebind.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_enterprise_archive_featured.
 */
public abstract class ListItemEnterpriseArchiveFeaturedBinding extends ViewDataBinding {
  /**
   * Located by its id when the layout is inflated, and non-null for the life of the binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @Bindable
  protected com.mellatro.ui.controllers.enterprise.archive.ArchiveFeaturedItemViewModel mViewModel;

  protected ListItemEnterpriseArchiveFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The implementation writes mViewModel, which getViewModel then returns; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.archive.ArchiveFeaturedItemViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.enterprise.archive.ArchiveFeaturedItemViewModel getViewModel() {
    return mViewModel;
  }
}
