/*
 * Holds typed references to the account page views, among them a RecyclerView, a NetworkErrorView
 * and an ObservableSwipeRefreshLayout. Callers get an instance from one of the static inflate
 * methods, which delegate to ViewDataBinding.inflateInternal with the default binding component.
 * The subclass then supplies the found views to the constructor.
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
 * Binding for R.layout.fragment_account_page.
 */
public abstract class FragmentAccountPageBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listview;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final com.mellatro.view.widget.NetworkErrorView reloadView;

  @NonNull
  public final com.mellatro.view.widget.ObservableSwipeRefreshLayout swipeRefreshWidget;

  /**
   * Invoked from the generated subclass after view lookup; each view is stored once in a final
   * field.
   */
  protected FragmentAccountPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      androidx.recyclerview.widget.RecyclerView listview,
      android.view.View loadingView,
      com.mellatro.view.widget.NetworkErrorView reloadView,
      com.mellatro.view.widget.ObservableSwipeRefreshLayout swipeRefreshWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.listview = listview;
    this.loadingView = loadingView;
    this.reloadView = reloadView;
    this.swipeRefreshWidget = swipeRefreshWidget;
  }

  /**
   * root may be null; it is then neither a source of layout parameters nor a parent to attach to.
   */
  @NonNull
  public static FragmentAccountPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentAccountPageBinding>inflateInternal(inflater, R.layout.fragment_account_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut for the three-argument form with a null root and no attaching.
   */
  @NonNull
  public static FragmentAccountPageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAccountPageBinding>inflateInternal(inflater, R.layout.fragment_account_page, null, false, DataBindingUtil.getDefaultComponent());
  }
}
