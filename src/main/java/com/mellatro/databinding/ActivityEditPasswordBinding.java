/*
 * Exposes the twelve views of the activity_edit_password layout, among them three password edit
 * texts, their captions, two error-message text views and a wizard header, and carries one
 * bindable variable of type EditPasswordViewModel. The constructor stores the views once. The view
 * model is passed in through setViewModel, which a concrete subclass must implement, while
 * getViewModel reads the protected field directly and so returns null until something assigns it.
 * The static inflate methods build the layout through the default binding component.
 */
package com.mellatro.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.activity.settings.EditPasswordViewModel;
import com.mellatro.view.widget.header.WizardHeader;

/**
 * Binding for R.layout.activity_edit_password.
 */
public abstract class ActivityEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView captionConfirmPassword;

  @NonNull
  public final android.widget.TextView captionCurrentPassword;

  @NonNull
  public final android.widget.TextView captionNewPassword;

  @NonNull
  public final android.widget.FrameLayout containerMessages;

  @NonNull
  public final android.widget.EditText currentPassword;

  @NonNull
  public final android.widget.EditText editPassword;

  @NonNull
  public final android.widget.EditText editPasswordConfirm;

  @NonNull
  public final android.widget.TextView forgotPassword;

  @NonNull
  public final WizardHeader header;

  @NonNull
  public final android.widget.TextView inputConfirmPasswordErrorMessage;

  @NonNull
  public final android.widget.TextView inputNewPasswordErrorMessage;

  @NonNull
  public final android.widget.TextView textView5;

  @Bindable
  protected com.mellatro.view.activity.settings.EditPasswordViewModel mViewModel;

  /**
   * The parameters are positional: seven are TextViews and three EditTexts, so swapping two of the
   * same type still compiles but binds the wrong view; the order must match the subclass's call.
   */
  protected ActivityEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView captionConfirmPassword,
      android.widget.TextView captionCurrentPassword,
      android.widget.TextView captionNewPassword,
      android.widget.FrameLayout containerMessages,
      android.widget.EditText currentPassword,
      android.widget.EditText editPassword,
      android.widget.EditText editPasswordConfirm,
      android.widget.TextView forgotPassword,
      WizardHeader header,
      android.widget.TextView inputConfirmPasswordErrorMessage,
      android.widget.TextView inputNewPasswordErrorMessage,
      android.widget.TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionConfirmPassword = captionConfirmPassword;
    this.captionCurrentPassword = captionCurrentPassword;
    this.captionNewPassword = captionNewPassword;
    this.containerMessages = containerMessages;
    this.currentPassword = currentPassword;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.forgotPassword = forgotPassword;
    this.header = header;
    this.inputConfirmPasswordErrorMessage = inputConfirmPasswordErrorMessage;
    this.inputNewPasswordErrorMessage = inputNewPasswordErrorMessage;
    this.textView5 = textView5;
  }

  /**
   * Accepts null; a concrete subclass decides how the value reaches mViewModel and the layout's
   * views.
   */
  public abstract void setViewModel(@Nullable com.mellatro.view.activity.settings.EditPasswordViewModel viewModel);

  @Nullable
  public com.mellatro.view.activity.settings.EditPasswordViewModel getViewModel() {
    // Returns the field as it stands, without locking, so it gives the last assigned reference or
    // null.
    return mViewModel;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no parent and its layout_
    // attributes are not applied.
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, null, false, DataBindingUtil.getDefaultComponent());
  }
}
