/*
 * Wraps the five views of a related-user row in final fields and can inflate that layout itself.
 * Both inflate overloads go through inflateInternal with the default component, which inflates the
 * layout and returns its binding with the fields set; the one-argument form fixes the parent to
 * null and attachToRoot to false.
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
 * Binding for R.layout.row_live_schedule_related_user.
 */
public abstract class RowLiveScheduleRelatedUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout baseContainer;

  @NonNull
  public final com.mellatro.view.widget.BadgeView userBadge;

  @NonNull
  public final android.widget.ImageView userIcon;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView userTitle;

  /**
   * The constructor is protected, so instances come from inflate or a subclass, and each view is
   * stored once in a final field in argument order.
   */
  protected RowLiveScheduleRelatedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout baseContainer,
      com.mellatro.view.widget.BadgeView userBadge,
      android.widget.ImageView userIcon,
      android.widget.TextView userName,
      android.widget.TextView userTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.userBadge = userBadge;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userTitle = userTitle;
  }

  @NonNull
  public static RowLiveScheduleRelatedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater.inflate, a non-null root supplies the layout params for the row, and
    // attachToRoot true also adds the row to root.
    return ViewDataBinding.<RowLiveScheduleRelatedUserBinding>inflateInternal(inflater, R.layout.row_live_schedule_related_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLiveScheduleRelatedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the row's top element have nothing to resolve
    // against, and the row stays detached until the caller adds it.
    return ViewDataBinding.<RowLiveScheduleRelatedUserBinding>inflateInternal(inflater, R.layout.row_live_schedule_related_user, null, false, DataBindingUtil.getDefaultComponent());
  }
}
