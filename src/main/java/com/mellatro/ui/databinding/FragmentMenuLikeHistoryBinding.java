/*
 * Gives typed access to the like history layout: a RecyclerView and the binding of an included
 * loading layout, PartsLoadingBinding. It also holds a bindable LikeHistoryViewModel. The static
 * inflate and bind methods create or attach an instance for R.layout.fragment_menu_like_history,
 * and a concrete subclass supplies setViewModel and the binding pass.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel;

public abstract class FragmentMenuLikeHistoryBinding extends ViewDataBinding {
  @Bindable
  protected LikeHistoryViewModel mViewModel;

  /**
   * This is the binding object of an included layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final PartsLoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two references passed in by the subclass, which finds them in the inflated view
   * tree.
   */
  protected FragmentMenuLikeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartsLoadingBinding loading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LikeHistoryViewModel viewModel);

  @Nullable
  public LikeHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentMenuLikeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuLikeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuLikeHistoryBinding>inflateInternal(inflater, R.layout.fragment_menu_like_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static FragmentMenuLikeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuLikeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuLikeHistoryBinding>inflateInternal(inflater, R.layout.fragment_menu_like_history, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentMenuLikeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base class bind to this binding type.
   */
  @Deprecated
  public static FragmentMenuLikeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMenuLikeHistoryBinding)bind(component, view, R.layout.fragment_menu_like_history);
  }
}
