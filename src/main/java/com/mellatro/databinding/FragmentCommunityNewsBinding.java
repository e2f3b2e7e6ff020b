/*
 * Declares the view fields of fragment_community_news, which the implementing subclass fills in
 * its constructor, and offers bind to attach such a binding to a view that is already inflated.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.fragment_community_news.
 */
public abstract class FragmentCommunityNewsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.FrameLayout loading;

  @NonNull
  public final com.mellatro.view.widget.NetworkErrorView reload;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentCommunityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list, android.widget.FrameLayout loading,
      com.mellatro.view.widget.NetworkErrorView reload,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount tells the base class how many observables the subclass may register; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loading = loading;
    this.reload = reload;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentCommunityNewsBinding bind(@NonNull View view) {
    // The lookup goes through the default binding component and this layout's id, and the result
    // is cast to this class.
    return (FragmentCommunityNewsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_community_news);
  }
}
