/*
 * Abstract binding base for a single user-icon list item bound to a CommentPickerViewModel. It
 * declares no view fields, only the bindable model and its abstract setter. The static inflate and
 * bind methods create or attach the binding for R.layout.list_item_user_icon, and the short
 * overloads supply DataBindingUtil's default component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickerViewModel;

public abstract class ListItemUserIconBinding extends ViewDataBinding {
  @Bindable protected CommentPickerViewModel mViewModel;

  /**
   * Takes no view arguments; the subclass holds the layout's single image view itself.
   */
  protected ListItemUserIconBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommentPickerViewModel viewModel);

  public CommentPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUserIconBinding>inflateInternal(inflater, R.layout.list_item_user_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the item view is returned unattached.
    return ViewDataBinding.<ListItemUserIconBinding>inflateInternal(inflater, R.layout.list_item_user_icon, null, false, component);
  }

  public static ListItemUserIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUserIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout rather than inflating. The cast relies on the
    // view coming from list_item_user_icon.
    return (ListItemUserIconBinding)bind(component, view, R.layout.list_item_user_icon);
  }
}
