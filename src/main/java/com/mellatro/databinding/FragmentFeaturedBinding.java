/*
 * Declares the view handles of the fragment_featured layout and the static entry points that
 * produce them. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view already inflated from it.
 * The overloads without a binding component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so every path ends in one of two library calls.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatro.R;
import com.mellatro.view.widget.NetworkErrorView;

public abstract class FragmentFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NetworkErrorView reload;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views are stored as they arrive. FragmentFeaturedBindingImpl supplies them from the array
   * built while mapping the inflated layout, in this parameter order.
   */
  protected FragmentFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, FrameLayout loading, RelativeLayout parentContainer, ProgressBar progress,
      NetworkErrorView reload, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loading = loading;
    this.parentContainer = parentContainer;
    this.progress = progress;
    this.reload = reload;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated layout is added to root or
    // only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFeaturedBinding>inflateInternal(inflater, R.layout.fragment_featured, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, because the overload below
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFeaturedBinding>inflateInternal(inflater, R.layout.fragment_featured, null, false, bindingComponent);
  }

  public static FragmentFeaturedBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeaturedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentFeaturedBinding)bind(bindingComponent, view, R.layout.fragment_featured);
  }
}
