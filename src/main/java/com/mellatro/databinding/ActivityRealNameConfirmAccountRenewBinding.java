/*
 * Keeps the close image, the normal register button and the real name register text view of its
 * layout as final public fields, and offers two inflate factories that give the layout id and the
 * default component to the data binding runtime. A subclass constructor fills the fields once from
 * views it found by id, after which callers can attach click handlers to the three views.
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
 * Binding for R.layout.activity_real_name_confirm_account_renew.
 */
public abstract class ActivityRealNameConfirmAccountRenewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.Button normalRegisterButton;

  @NonNull
  public final android.widget.TextView realNameRegisterButton;

  /**
   * Receives the three views in the order the subclass casts them from its slots 1, 2 and 3; the
   * local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityRealNameConfirmAccountRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.Button normalRegisterButton,
      android.widget.TextView realNameRegisterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.normalRegisterButton = normalRegisterButton;
    this.realNameRegisterButton = realNameRegisterButton;
  }

  @NonNull
  public static ActivityRealNameConfirmAccountRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRealNameConfirmAccountRenewBinding>inflateInternal(inflater, R.layout.activity_real_name_confirm_account_renew, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealNameConfirmAccountRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root element's layout params and attaches nothing; the
    // caller is left to add the root view.
    return ViewDataBinding.<ActivityRealNameConfirmAccountRenewBinding>inflateInternal(inflater, R.layout.activity_real_name_confirm_account_renew, null, false, DataBindingUtil.getDefaultComponent());
  }
}
