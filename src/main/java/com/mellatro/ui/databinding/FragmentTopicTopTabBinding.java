/*
 * Declares the binding for the topic tab layout. It exposes the divider, ViewPager2 and TabLayout
 * views as fields and holds an ActivityViewModel whose setter is left to the subclass. Every
 * static inflate and bind method targets R.layout.fragment_topic_top_tab. The overloads without a
 * component fall back to DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.common.viewmodel.ActivityViewModel;

public abstract class FragmentTopicTopTabBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected ActivityViewModel mViewModel;

  /**
   * The subclass supplies the views it mapped from the layout. _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected FragmentTopicTopTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopicTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicTopTabBinding>inflateInternal(inflater, R.layout.fragment_topic_top_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentTopicTopTabBinding>inflateInternal(inflater, R.layout.fragment_topic_top_tab, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTopicTopTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicTopTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicTopTabBinding)bind(component, view, R.layout.fragment_topic_top_tab);
  }
}
