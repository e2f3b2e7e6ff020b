/*
 * Abstract binding for row_featured_loading with no view fields; inflate builds the layout through
 * inflateInternal and returns it typed as this class.
 */
package com.mellatro.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mellatro.R;

/**
 * Binding for R.layout.row_featured_loading.
 */
public abstract class RowFeaturedLoadingBinding extends ViewDataBinding {
  protected RowFeaturedLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowFeaturedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false it only provides layout parameters for the new
    // view.
    return ViewDataBinding.<RowFeaturedLoadingBinding>inflateInternal(inflater, R.layout.row_featured_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
