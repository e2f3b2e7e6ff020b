/*
 * Exposes the pager and tab strip of the fragment_search_result layout through one bind entry
 * point. Instead of inflating, bind wraps a view tree that was already inflated from that layout.
 * The cast depends on the layout id matching the tree that is passed in.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_search_result.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabContainer;

  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager pager,
      com.google.android.material.tabs.TabLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabContainer = tabContainer;
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View view) {
    // Uses the default binding component. The result is the subclass instance tied to the given
    // view.
    return (FragmentSearchResultBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mellatro.R.layout.fragment_search_result);
  }
}
