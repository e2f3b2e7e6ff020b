/*
 * Base binding for the category list divider row; it exposes no views and has two inflate methods
 * that create the row and its binding together through the default binding component.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_category_list_divider.
 */
public abstract class RowCategoryListDividerBinding extends ViewDataBinding {
  protected RowCategoryListDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated row is added to root, and root may be null.
   */
  @NonNull
  public static RowCategoryListDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowCategoryListDividerBinding>inflateInternal(inflater, R.layout.row_category_list_divider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the row is not attached and its root gets no layout params
   * from a parent.
   */
  @NonNull
  public static RowCategoryListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowCategoryListDividerBinding>inflateInternal(inflater, R.layout.row_category_list_divider, null, false, DataBindingUtil.getDefaultComponent());
  }
}
