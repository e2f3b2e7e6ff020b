/*
 * Declares the typed handle for the list_item_confirm_account_work_history row: the TextViews
 * department, enrolled and organization, the ImageViews icon and menu, and a bindable
 * WorkHistoryItemViewModel. A caller inflates or binds the row through the static methods and then
 * supplies the model with setViewModel. The subclass implementation of setViewModel decides how
 * the five views are refreshed, and getViewModel only returns what was stored.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.register.WorkHistoryItemViewModel;

public abstract class ListItemConfirmAccountWorkHistoryBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can assign it; null until a model is set.
   */
  @Bindable
  protected WorkHistoryItemViewModel mViewModel;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView enrolled;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView organization;

  /**
   * Three TextViews and two ImageViews arrive in this exact order. Two same-typed arguments
   * swapped here would still compile, so callers must keep the order.
   */
  protected ListItemConfirmAccountWorkHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView department, TextView enrolled, ImageView icon, ImageView menu,
      TextView organization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.department = department;
    this.enrolled = enrolled;
    this.icon = icon;
    this.menu = menu;
    this.organization = organization;
  }

  /**
   * getViewModel reads mViewModel, so an implementation must store its argument there.
   */
  public abstract void setViewModel(@Nullable WorkHistoryItemViewModel viewModel);

  @Nullable
  public WorkHistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemConfirmAccountWorkHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConfirmAccountWorkHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both inflate paths end in inflateInternal with this layout id; they differ only in the
    // parent and attachment arguments.
    return ViewDataBinding.<ListItemConfirmAccountWorkHistoryBinding>inflateInternal(inflater, R.layout.list_item_confirm_account_work_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConfirmAccountWorkHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConfirmAccountWorkHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Parent is null and attachToRoot is false, so the caller attaches the root later.
    return ViewDataBinding.<ListItemConfirmAccountWorkHistoryBinding>inflateInternal(inflater, R.layout.list_item_confirm_account_work_history, null, false, component);
  }

  public static ListItemConfirmAccountWorkHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConfirmAccountWorkHistoryBinding bind(@NonNull View view, Object component) {
    // The library looks up the binding for this view and layout id, and the cast requires the view
    // to belong to this layout.
    return (ListItemConfirmAccountWorkHistoryBinding)bind(component, view, R.layout.list_item_confirm_account_work_history);
  }
}
