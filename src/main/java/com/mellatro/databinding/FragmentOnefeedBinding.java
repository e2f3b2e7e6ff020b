/*
 * Exposes the views of the fragment_onefeed layout as final typed fields, each filled once by the
 * constructor, and offers inflate and bind entry points that pass that layout id to
 * ViewDataBinding and cast the result. It declares no bindable variables, so it only gives access
 * to the views: a feed RecyclerView, three separate SwipeRefreshLayouts, a NetworkErrorView, two
 * containers, two TextViews and a ProgressBar.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatro.R;
import com.mellatro.view.widget.NetworkErrorView;

public abstract class FragmentOnefeedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout feedContainer;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final LinearLayout myNewsEmptyContainer;

  @NonNull
  public final LinearLayout myNewsReloadContainer;

  @NonNull
  public final RecyclerView oneFeed;

  @NonNull
  public final ProgressBar progress;

  /**
   * One of three SwipeRefreshLayout fields, with refreshMyNews and reloadMyNews; each keeps its
   * own refreshing state and listener.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SwipeRefreshLayout refreshMyNews;

  @NonNull
  public final NetworkErrorView reload;

  @NonNull
  public final TextView reloadBtn;

  @NonNull
  public final SwipeRefreshLayout reloadMyNews;

  /**
   * Parameters are positional: the three SwipeRefreshLayouts, two TextViews and two LinearLayouts
   * share types, so passing them out of this order compiles but puts the wrong view in a field.
   */
  protected FragmentOnefeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout feedContainer, TextView followBtn, LinearLayout myNewsEmptyContainer,
      LinearLayout myNewsReloadContainer, RecyclerView oneFeed, ProgressBar progress,
      SwipeRefreshLayout refresh, SwipeRefreshLayout refreshMyNews, NetworkErrorView reload,
      TextView reloadBtn, SwipeRefreshLayout reloadMyNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.followBtn = followBtn;
    this.myNewsEmptyContainer = myNewsEmptyContainer;
    this.myNewsReloadContainer = myNewsReloadContainer;
    this.oneFeed = oneFeed;
    this.progress = progress;
    this.refresh = refresh;
    this.refreshMyNews = refreshMyNews;
    this.reload = reload;
    this.reloadBtn = reloadBtn;
    this.reloadMyNews = reloadMyNews;
  }

  @NonNull
  public static FragmentOnefeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnefeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_onefeed; root is the parent only when attachToRoot is true, otherwise it
    // just supplies layout parameters.
    return ViewDataBinding.<FragmentOnefeedBinding>inflateInternal(inflater, R.layout.fragment_onefeed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnefeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnefeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout's root layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentOnefeedBinding>inflateInternal(inflater, R.layout.fragment_onefeed, null, false, component);
  }

  public static FragmentOnefeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnefeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_onefeed hierarchy.
    return (FragmentOnefeedBinding)bind(component, view, R.layout.fragment_onefeed);
  }
}
