/*
 * Exposes the SearchView of view_search_picks and inflates that layout through
 * ViewDataBinding.inflateInternal with the default binding component. The subclass the library
 * returns, such as ViewSearchPicksBindingImpl, finds the view by id and hands it to the
 * constructor here.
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
 * Binding for R.layout.view_search_picks.
 */
public abstract class ViewSearchPicksBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  protected ViewSearchPicksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once and final, so callers read the same SearchView for the whole life of the binding.
    this.searchView = searchView;
  }

  @NonNull
  public static ViewSearchPicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewSearchPicksBinding>inflateInternal(inflater, R.layout.view_search_picks, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchPicksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false attach flag, the root is left detached and the caller must
    // add it to a container.
    return ViewDataBinding.<ViewSearchPicksBinding>inflateInternal(inflater, R.layout.view_search_picks, null, false, DataBindingUtil.getDefaultComponent());
  }
}
