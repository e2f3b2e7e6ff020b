/*
 * Gives typed access to the icon, menu container, schedule and title views of view_section_header,
 * and inflates that layout with the default binding component. The library's inflateInternal
 * builds the concrete binding, which finds each view by id and passes all four to the constructor
 * below in that fixed order.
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
 * Binding for R.layout.view_section_header.
 */
public abstract class ViewSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.view.View menuContainer;

  @NonNull
  public final android.widget.TextView schedule;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The argument order must match the order in which the subclass casts its bindings entries.
   * schedule and title share the TextView type, so swapping them would still compile but bind the
   * wrong views.
   */
  protected ViewSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.view.View menuContainer,
      android.widget.TextView schedule,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.menuContainer = menuContainer;
    this.schedule = schedule;
    this.title = title;
  }

  @NonNull
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated header is added to root at once.
    return ViewDataBinding.<ViewSectionHeaderBinding>inflateInternal(inflater, R.layout.view_section_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewSectionHeaderBinding>inflateInternal(inflater, R.layout.view_section_header, null, false, DataBindingUtil.getDefaultComponent());
  }
}
