/*
 * Declares the binding type for the fragment_news_tab layout. It exposes the ConstraintLayout
 * container, a divider view, a ViewPager2 pager and a TabLayout, along with a bindable
 * ActivityViewModel. The concrete subclass supplies the views and implements setViewModel. Callers
 * obtain instances through the inflate overloads, which inflate fragment_news_tab, or through
 * bind, which wraps an existing view, and overloads without a component use DataBindingUtil's
 * default one.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.common.viewmodel.ActivityViewModel;

public abstract class FragmentNewsTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Set by the subclass setViewModel; getViewModel returns it unchanged, so it is null until a
   * model is bound.
   */
  @Bindable
  protected ActivityViewModel mViewModel;

  /**
   * The four view fields are final and assigned only here, from the views the subclass found in
   * the layout.
   */
  protected FragmentNewsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  /**
   * The subclass stores the model and schedules a rebind instead of updating views at once.
   */
  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still gives the inflated view the parent's
    // layout params without adding it.
    return ViewDataBinding.<FragmentNewsTabBinding>inflateInternal(inflater, R.layout.fragment_news_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and the view is left
    // unattached.
    return ViewDataBinding.<FragmentNewsTabBinding>inflateInternal(inflater, R.layout.fragment_news_tab, null, false, component);
  }

  public static FragmentNewsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from fragment_news_tab.
    return (FragmentNewsTabBinding)bind(component, view, R.layout.fragment_news_tab);
  }
}
