/*
 * Exposes the title and follow check box of a category follow list row and keeps the
 * CategoryFollowListContentsViewModel that feeds them. A concrete subclass supplies the views
 * through the constructor. It also implements setViewModel to record the model and schedule a
 * rebind.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_list_item_menu_category_follow.
 */
public abstract class IncludeListItemMenuCategoryFollowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.CheckBox followCheck;

  @Bindable
  protected com.mellatro.ui.controllers.menu.CategoryFollowListContentsViewModel mViewModel;

  /**
   * title and followCheck are stored once, in this order, from the views the subclass maps.
   */
  protected IncludeListItemMenuCategoryFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title, android.widget.CheckBox followCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.followCheck = followCheck;
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.menu.CategoryFollowListContentsViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.menu.CategoryFollowListContentsViewModel getViewModel() {
    return mViewModel;
  }
}
