/*
 * Holds the three views of the fragment_feed layout, the root container, a ViewPager2 and a
 * TabLayout, along with the static factories for it. Each inflate and bind overload either calls
 * ViewDataBinding with R.layout.fragment_feed or forwards to one that does, supplying the default
 * binding component when none is given.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.R;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout feedContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout feedContainer, ViewPager2 pager, TabLayout tabLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentFeedBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the layout only takes root's layout params and is not added to it.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, bindingComponent);
  }

  public static FragmentFeedBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_feed view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentFeedBinding)bind(bindingComponent, view, R.layout.fragment_feed);
  }
}
