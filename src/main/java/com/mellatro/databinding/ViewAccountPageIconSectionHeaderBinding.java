/*
 * Keeps the icon, privacy-setting view and title of the icon section header as public final
 * fields. It inflates that header layout with the default binding component, either into a parent
 * or on its own.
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
 * Binding for R.layout.view_account_page_icon_section_header.
 */
public abstract class ViewAccountPageIconSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  /**
   * privacySetting is a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View privacySetting;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * The arguments after the first three fill icon, privacySetting and titleView in that order,
   * matching slots 1 to 3 as a subclass reads them.
   */
  protected ViewAccountPageIconSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.view.View privacySetting,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.privacySetting = privacySetting;
    this.titleView = titleView;
  }

  @NonNull
  public static ViewAccountPageIconSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewAccountPageIconSectionHeaderBinding>inflateInternal(inflater, R.layout.view_account_page_icon_section_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflate(inflater, null, false): the header comes back unattached.
   */
  @NonNull
  public static ViewAccountPageIconSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewAccountPageIconSectionHeaderBinding>inflateInternal(inflater, R.layout.view_account_page_icon_section_header, null, false, DataBindingUtil.getDefaultComponent());
  }
}
