/*
 * Gives typed access to the four views of the row_conditions_search_parent layout: the root
 * RelativeLayout layoutGroupItem, a border view and two TextViews. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass that fills
 * these final fields.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowConditionsSearchParentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutGroupItem;

  @NonNull
  public final View parentBorder;

  @NonNull
  public final TextView parentSubTitle;

  @NonNull
  public final TextView parentTitle;

  /**
   * parentSubTitle precedes parentTitle and both are TextViews. A swapped argument in the subclass
   * would compile and put each view in the other's field.
   */
  protected RowConditionsSearchParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutGroupItem, View parentBorder,
      TextView parentSubTitle, TextView parentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGroupItem = layoutGroupItem;
    this.parentBorder = parentBorder;
    this.parentSubTitle = parentSubTitle;
    this.parentTitle = parentTitle;
  }

  @NonNull
  public static RowConditionsSearchParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the row takes layout params from root
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowConditionsSearchParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowConditionsSearchParentBinding>inflateInternal(inflater, R.layout.row_conditions_search_parent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowConditionsSearchParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowConditionsSearchParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the row is returned unattached and without layout params from a container.
    return ViewDataBinding.<RowConditionsSearchParentBinding>inflateInternal(inflater, R.layout.row_conditions_search_parent, null, false, bindingComponent);
  }

  public static RowConditionsSearchParentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowConditionsSearchParentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from row_conditions_search_parent for this cast to hold.
    return (RowConditionsSearchParentBinding)bind(bindingComponent, view, R.layout.row_conditions_search_parent);
  }
}
