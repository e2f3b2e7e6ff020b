/*
 * Gives typed access to nine views of the fragment_setting_edit_account layout and inflates that
 * layout. Each inflate overload passes the layout id and the default binding component to
 * ViewDataBinding.inflateInternal. The result is a concrete subclass whose constructor fills every
 * final field. Callers then read or change the views directly, because this class holds no values
 * or logic of its own.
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
 * Binding for R.layout.fragment_setting_edit_account.
 */
public abstract class FragmentSettingEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText email;

  @NonNull
  public final android.view.View logout;

  @NonNull
  public final android.widget.TextView logoutText;

  @NonNull
  public final android.widget.EditText password;

  @NonNull
  public final android.view.View profile;

  @NonNull
  public final android.widget.TextView realNameCompleteText;

  @NonNull
  public final android.widget.TextView realNameRegisterButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout realNameRegistrationBase;

  @NonNull
  public final android.widget.ImageView selfIcon;

  /**
   * Arguments are matched by position only. email and password are both EditText, and logoutText,
   * realNameCompleteText and realNameRegisterButton are all TextView, so a swapped order in the
   * subclass call still compiles and connects the wrong views.
   */
  protected FragmentSettingEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText email,
      android.view.View logout,
      android.widget.TextView logoutText,
      android.widget.EditText password,
      android.view.View profile,
      android.widget.TextView realNameCompleteText,
      android.widget.TextView realNameRegisterButton,
      androidx.constraintlayout.widget.ConstraintLayout realNameRegistrationBase,
      android.widget.ImageView selfIcon) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.logout = logout;
    this.logoutText = logoutText;
    this.password = password;
    this.profile = profile;
    this.realNameCompleteText = realNameCompleteText;
    this.realNameRegisterButton = realNameRegisterButton;
    this.realNameRegistrationBase = realNameRegistrationBase;
    this.selfIcon = selfIcon;
  }

  @NonNull
  public static FragmentSettingEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent provides layout params for the root. With attachToRoot true, the root is also
    // added to it during inflation.
    return ViewDataBinding.<FragmentSettingEditAccountBinding>inflateInternal(inflater, R.layout.fragment_setting_edit_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the root comes back detached.
    return ViewDataBinding.<FragmentSettingEditAccountBinding>inflateInternal(inflater, R.layout.fragment_setting_edit_account, null, false, DataBindingUtil.getDefaultComponent());
  }
}
