/*
 * Exposes the footer menu and header views of the activity_user layout as public final fields.
 * Both static inflate methods go through ViewDataBinding.inflateInternal with the default binding
 * component and return the binding for that layout, whose subclass finds the two views and passes
 * them to the protected constructor.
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
 * Binding for R.layout.activity_user.
 */
public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.UserPageFooterMenuView footerMenu;

  @NonNull
  public final com.mellatro.view.widget.header.TransparentableHeader header;

  /**
   * footerMenu comes first and header second, matching the slots 1 and 2 that the subclass casts.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.UserPageFooterMenuView footerMenu,
      com.mellatro.view.widget.header.TransparentableHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerMenu = footerMenu;
    this.header = header;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and attachToRoot false, so the root carries no parent layout
    // params.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, DataBindingUtil.getDefaultComponent());
  }
}
