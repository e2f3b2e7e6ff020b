/*
 * Holds final references to the TextView, LinearLayout and ImageView of the
 * fragment_receive_live_notification layout. It gets them by binding a view that already exists
 * rather than by inflating one.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.fragment_receive_live_notification.
 */
public abstract class FragmentReceiveLiveNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.LinearLayout snackbarBase;

  @NonNull
  public final android.widget.ImageView thumbnail;

  protected FragmentReceiveLiveNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView message, android.widget.LinearLayout snackbarBase,
      android.widget.ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.snackbarBase = snackbarBase;
    this.thumbnail = thumbnail;
  }

  /**
   * Passes the default component and the layout id to ViewDataBinding.bind. The result is cast to
   * this type, so the view must come from fragment_receive_live_notification.
   */
  public static FragmentReceiveLiveNotificationBinding bind(@NonNull View view) {
    return (FragmentReceiveLiveNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_receive_live_notification);
  }
}
