/*
 * Gives typed access to the views of the activity_detail layout and to its ActivityViewModel
 * variable. The static inflate and bind methods build the binding from a LayoutInflater or an
 * existing view through ViewDataBinding, always with R.layout.activity_detail. The overloads
 * without a component argument pass DataBindingUtil's default component. The constructor receives
 * views that have already been located, and the concrete subclass supplies setViewModel and the
 * rebinding logic.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.common.viewmodel.ActivityViewModel;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final FrameLayout container;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected ActivityViewModel mViewModel;

  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(ActivityViewModel viewModel);

  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  public static ActivityDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root is neither attached to a container nor given layout
    // parameters from one.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(View view, Object component) {
    // Binds an existing view that is the root of activity_detail and casts the general binding to
    // this type.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
