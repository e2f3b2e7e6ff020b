/*
 * Exposes the RecyclerView of fragment_category_display_preference. It also offers a static bind
 * that turns an already inflated view into this binding, using the default DataBindingComponent.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

/**
 * Binding for R.layout.fragment_category_display_preference.
 */
public abstract class FragmentCategoryDisplayPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentCategoryDisplayPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FragmentCategoryDisplayPreferenceBinding bind(@NonNull View view) {
    // The layout id passed here selects which binding class is built; the cast relies on the view
    // having been inflated from fragment_category_display_preference.
    return (FragmentCategoryDisplayPreferenceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_category_display_preference);
  }
}
