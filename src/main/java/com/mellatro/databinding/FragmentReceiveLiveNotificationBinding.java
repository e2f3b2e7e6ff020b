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
  protected FragmentReceiveLiveNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentReceiveLiveNotificationBinding bind(@NonNull View view) {
    return (FragmentReceiveLiveNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_receive_live_notification);
  }
}
