/*
 * Gives typed access to the views of the activity_modal layout, including the close image, and to
 * an OnClickListener variable. The static inflate and bind methods create the binding from a
 * LayoutInflater or an existing view through ViewDataBinding with R.layout.activity_modal.
 * Overloads without a component argument use DataBindingUtil's default component. The concrete
 * subclass implements setOnClick, which is where the listener ends up attached to the close view.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatro.ui.R;

public abstract class ActivityModalBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageView close;

  public final FrameLayout container;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * Written by setOnClick in the subclass and read back by getOnClick. It is applied to close
   * during the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView close, FrameLayout container, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.close = close;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static ActivityModalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ActivityModalBinding>inflateInternal(inflater, R.layout.activity_modal, root, attachToRoot, component);
  }

  public static ActivityModalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModalBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root is neither attached to a container nor given layout
    // parameters from one.
    return ViewDataBinding.<ActivityModalBinding>inflateInternal(inflater, R.layout.activity_modal, null, false, component);
  }

  public static ActivityModalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModalBinding bind(View view, Object component) {
    // Binds an existing view that is the root of activity_modal and casts the general binding to
    // this type.
    return (ActivityModalBinding)bind(component, view, R.layout.activity_modal);
  }
}
