/*
 * Gives typed access to the fragment_catalog_topics_tab layout: a RecyclerView plus a bindable
 * CatalogTopicsTabViewModel. All inflate and bind overloads resolve to that one layout id. Those
 * without a component fall back to DataBindingUtil's default component. The concrete subclass
 * passes the RecyclerView to the constructor and implements setViewModel, while this class only
 * returns the stored model.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.ui.catalog.topics.CatalogTopicsTabViewModel;

public abstract class FragmentCatalogTopicsTabBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass pulled out of its mapped array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns null until then.
   */
  @Bindable
  protected CatalogTopicsTabViewModel mViewModel;

  protected FragmentCatalogTopicsTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CatalogTopicsTabViewModel viewModel);

  @Nullable
  public CatalogTopicsTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Produces a detached root: no parent is given and attachToRoot is false.
   */
  @NonNull
  public static FragmentCatalogTopicsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogTopicsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogTopicsTabBinding>inflateInternal(inflater, R.layout.fragment_catalog_topics_tab, null, false, component);
  }

  /**
   * The parent supplies layout params during inflation; the root is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentCatalogTopicsTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogTopicsTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogTopicsTabBinding>inflateInternal(inflater, R.layout.fragment_catalog_topics_tab, root, attachToRoot, component);
  }

  /**
   * Attaches to an existing view tree from this layout rather than inflating. The cast in the
   * component overload assumes the view matches the layout.
   */
  @NonNull
  public static FragmentCatalogTopicsTabBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogTopicsTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCatalogTopicsTabBinding)bind(component, view, R.layout.fragment_catalog_topics_tab);
  }
}
