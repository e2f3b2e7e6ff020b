/*
 * Abstract binding for the fragment_premium_contents layout, exposing a RecyclerView list and a
 * FrameLayout loading view and declaring no variables. The static inflate and bind overloads hand
 * the layout id to ViewDataBinding, which builds the subclass and passes both views through the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default one.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public abstract class FragmentPremiumContentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout loading;

  /**
   * Parameter order is list then loading, while the subclass stores loading in slot 1 and list in
   * slot 2, so its call passes slot 2 first.
   */
  protected FragmentPremiumContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, FrameLayout loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loading = loading;
  }

  @NonNull
  public static FragmentPremiumContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumContentsBinding>inflateInternal(inflater, R.layout.fragment_premium_contents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<FragmentPremiumContentsBinding>inflateInternal(inflater, R.layout.fragment_premium_contents, null, false, component);
  }

  public static FragmentPremiumContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for a view inflated from
    // fragment_premium_contents.
    return (FragmentPremiumContentsBinding)bind(component, view, R.layout.fragment_premium_contents);
  }
}
