/*
 * Holds the checkbox and description views of row_notification_settings and inflates that layout
 * through the data binding library. Both inflate overloads use the default binding component, so
 * the concrete binding class is picked by the library rather than by the caller.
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
 * Binding for R.layout.row_notification_settings.
 */
public abstract class RowNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView description;

  /**
   * Subclasses pass the views they found. The fields are final, so each binding keeps the same
   * views for its whole life.
   */
  protected RowNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      android.widget.TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.description = description;
  }

  @NonNull
  public static RowNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowNotificationSettingsBinding>inflateInternal(inflater, R.layout.row_notification_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the row comes back detached, and the root
    // element's layout_ attributes are not applied.
    return ViewDataBinding.<RowNotificationSettingsBinding>inflateInternal(inflater, R.layout.row_notification_settings, null, false, DataBindingUtil.getDefaultComponent());
  }
}
