/*
 * Gives typed access to the account tab layout's border view and title text, which the constructor
 * sets once from views the concrete binding found. It also inflates that layout through the data
 * binding library with the library's default component.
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
 * Binding for R.layout.view_account_tab.
 */
public abstract class ViewAccountTabBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View border;

  @NonNull
  public final android.widget.TextView titleView;

  protected ViewAccountTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View border,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.titleView = titleView;
  }

  @NonNull
  public static ViewAccountTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewAccountTabBinding>inflateInternal(inflater, R.layout.view_account_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attach, the inflated root gets no layout params from a parent, so the
   * caller must add it to a container itself.
   */
  @NonNull
  public static ViewAccountTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewAccountTabBinding>inflateInternal(inflater, R.layout.view_account_tab, null, false, DataBindingUtil.getDefaultComponent());
  }
}
