/*
 * Keeps a final reference to the single RecyclerView of row_discovery_pro_picker_list; both
 * inflate methods pass that layout id and the default binding component to
 * ViewDataBinding.inflateInternal.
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
 * Binding for R.layout.row_discovery_pro_picker_list.
 */
public abstract class RowDiscoveryProPickerListBinding extends ViewDataBinding {
  /**
   * Typed as RecyclerView, so the view with id pro_picker_list must be one or the cast in
   * RowDiscoveryProPickerListBindingImpl fails.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView proPickerList;

  protected RowDiscoveryProPickerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView proPickerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proPickerList = proPickerList;
  }

  @NonNull
  public static RowDiscoveryProPickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the list row to root; false only borrows root's layout parameters.
    return ViewDataBinding.<RowDiscoveryProPickerListBinding>inflateInternal(inflater, R.layout.row_discovery_pro_picker_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDiscoveryProPickerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<RowDiscoveryProPickerListBinding>inflateInternal(inflater, R.layout.row_discovery_pro_picker_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
