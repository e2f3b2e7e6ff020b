/*
 * Exposes the single title TextView of the account page section header and inflates that layout
 * through the data binding library with the default component.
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
 * Binding for R.layout.view_account_page_section_header.
 */
public abstract class ViewAccountPageSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Only titleView is set here. The other arguments go to ViewDataBinding unchanged.
   */
  protected ViewAccountPageSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * With attachToRoot true the header joins root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewAccountPageSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewAccountPageSectionHeaderBinding>inflateInternal(inflater, R.layout.view_account_page_section_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the header is returned unattached.
   */
  @NonNull
  public static ViewAccountPageSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewAccountPageSectionHeaderBinding>inflateInternal(inflater, R.layout.view_account_page_section_header, null, false, DataBindingUtil.getDefaultComponent());
  }
}
