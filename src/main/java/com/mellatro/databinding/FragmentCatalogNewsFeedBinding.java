/*
 * Wraps the news feed layout with a typed RecyclerView field and a CatalogNewsFeedViewModel
 * variable. The static bind method attaches a binding to an already inflated view. setViewModel is
 * left to the subclass, and getViewModel reads the stored reference.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.fragment_catalog_news_feed.
 */
public abstract class FragmentCatalogNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Protected so the subclass's setViewModel can assign it; null until a view model is set.
   */
  @Bindable
  protected com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedViewModel mViewModel;

  protected FragmentCatalogNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedViewModel viewModel);

  @Nullable
  public com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view must be the root of fragment_catalog_news_feed; the result is cast to this type.
   */
  public static FragmentCatalogNewsFeedBinding bind(@NonNull View view) {
    return (FragmentCatalogNewsFeedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_catalog_news_feed);
  }
}
