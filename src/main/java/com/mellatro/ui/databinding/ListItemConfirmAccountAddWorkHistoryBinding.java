/*
 * Declares the typed handle for the list_item_confirm_account_add_work_history row: a public
 * container view plus a bindable AddWorkHistoryItemViewModel that a subclass stores through
 * setViewModel. Static inflate and bind methods produce instances for that one layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.register.AddWorkHistoryItemViewModel;

public abstract class ListItemConfirmAccountAddWorkHistoryBinding extends ViewDataBinding {
  /**
   * Both getViewModel and the subclass's binding pass read this field. It stays null until
   * setViewModel is called.
   */
  @Bindable
  protected AddWorkHistoryItemViewModel mViewModel;

  @NonNull
  public final LinearLayout container;

  protected ListItemConfirmAccountAddWorkHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * getViewModel reads mViewModel, so an implementation must store its argument there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable AddWorkHistoryItemViewModel viewModel);

  @Nullable
  public AddWorkHistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemConfirmAccountAddWorkHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConfirmAccountAddWorkHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ListItemConfirmAccountAddWorkHistoryBinding>inflateInternal(inflater, R.layout.list_item_confirm_account_add_work_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConfirmAccountAddWorkHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConfirmAccountAddWorkHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so the root comes back unattached.
    return ViewDataBinding.<ListItemConfirmAccountAddWorkHistoryBinding>inflateInternal(inflater, R.layout.list_item_confirm_account_add_work_history, null, false, component);
  }

  public static ListItemConfirmAccountAddWorkHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConfirmAccountAddWorkHistoryBinding bind(@NonNull View view, Object component) {
    // The cast requires view to be the root of this same layout.
    return (ListItemConfirmAccountAddWorkHistoryBinding)bind(component, view, R.layout.list_item_confirm_account_add_work_history);
  }
}
