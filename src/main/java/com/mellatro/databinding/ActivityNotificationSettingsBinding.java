/*
 * Holds the header and three menu views of activity_notification_settings as final fields. The
 * menus are typed only as View, so calling widget-specific methods on them needs a cast. Two
 * inflate overloads create the layout and its binding together.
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
 * Binding for R.layout.activity_notification_settings.
 */
public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  /**
   * As a plain View, this field accepts whatever widget the layout uses for the menu, and the
   * subclass's cast to View cannot fail.
   */
  @NonNull
  public final android.view.View newsletterSettingMenu;

  @NonNull
  public final android.view.View noticeSettingMenu;

  @NonNull
  public final android.view.View pushSettingMenu;

  /**
   * Parameter order matches slots 1 to 4 as cast by the subclass, and all four are stored without
   * null checks.
   */
  protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      android.view.View newsletterSettingMenu,
      android.view.View noticeSettingMenu,
      android.view.View pushSettingMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.newsletterSettingMenu = newsletterSettingMenu;
    this.noticeSettingMenu = noticeSettingMenu;
    this.pushSettingMenu = pushSettingMenu;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, DataBindingUtil.getDefaultComponent());
  }
}
