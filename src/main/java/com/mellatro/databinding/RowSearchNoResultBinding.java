/*
 * Binding for row_search_no_result that holds no view fields and offers two static inflate
 * factories. Both call ViewDataBinding.inflateInternal with the layout resource and the default
 * component, which builds the concrete subclass.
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
 * Binding for R.layout.row_search_no_result.
 */
public abstract class RowSearchNoResultBinding extends ViewDataBinding {
  protected RowSearchNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the row to root; false returns it unattached, for the caller to add.
   */
  @NonNull
  public static RowSearchNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowSearchNoResultBinding>inflateInternal(inflater, R.layout.row_search_no_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RowSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowSearchNoResultBinding>inflateInternal(inflater, R.layout.row_search_no_result, null, false, DataBindingUtil.getDefaultComponent());
  }
}
