/*
 * Gives typed access to the fragment_catalog_news_feed_section_list layout: its one RecyclerView
 * and a bindable view model. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id. The overloads without a component pass
 * DataBindingUtil's default component, so each path returns the same concrete binding. A subclass
 * supplies the RecyclerView through the constructor and must implement setViewModel, because this
 * class only reads mViewModel back.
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
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListViewModel;

public abstract class FragmentCatalogNewsFeedSectionListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the concrete subclass located in the
   * inflated tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it
   * stays null until a model is set.
   */
  @Bindable
  protected CatalogNewsFeedSectionListViewModel mViewModel;

  protected FragmentCatalogNewsFeedSectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CatalogNewsFeedSectionListViewModel viewModel);

  @Nullable
  public CatalogNewsFeedSectionListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not added to any
   * ViewGroup and gets no parent-generated layout params.
   */
  @NonNull
  public static FragmentCatalogNewsFeedSectionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogNewsFeedSectionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogNewsFeedSectionListBinding>inflateInternal(inflater, R.layout.fragment_catalog_news_feed_section_list, null, false, component);
  }

  /**
   * Passing a parent lets the inflater build layout params from it; attachToRoot decides whether
   * the root is also added to that parent.
   */
  @NonNull
  public static FragmentCatalogNewsFeedSectionListBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogNewsFeedSectionListBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogNewsFeedSectionListBinding>inflateInternal(inflater, R.layout.fragment_catalog_news_feed_section_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one. The cast
   * in the two-argument overload relies on the view coming from that layout.
   */
  @NonNull
  public static FragmentCatalogNewsFeedSectionListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogNewsFeedSectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCatalogNewsFeedSectionListBinding)bind(component, view, R.layout.fragment_catalog_news_feed_section_list);
  }
}
