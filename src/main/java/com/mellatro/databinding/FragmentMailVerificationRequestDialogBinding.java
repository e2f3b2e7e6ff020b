/*
 * Declares the views and the bindable view model of the mail verification request dialog layout,
 * with static inflate and bind methods that all resolve to that layout through ViewDataBinding.
 * FragmentMailVerificationRequestDialogBindingImpl supplies setViewModel and the actual bindings;
 * this class only holds the references.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.dialog.MailConfirmationRequestDialogViewModel;

public abstract class FragmentMailVerificationRequestDialogBinding extends ViewDataBinding {
  public final FrameLayout cancelButton;

  public final FrameLayout changeMailAddressButton;

  public final TextView mailAddress;

  public final ProgressBar progress;

  public final FrameLayout sendMailAddressButton;

  public final TextView title;

  @Bindable
  protected MailConfirmationRequestDialogViewModel mViewModel;

  /**
   * The view references are assigned once here as final fields and are never reassigned for the
   * life of the binding.
   */
  protected FragmentMailVerificationRequestDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cancelButton, FrameLayout changeMailAddressButton,
      TextView mailAddress, ProgressBar progress, FrameLayout sendMailAddressButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.changeMailAddressButton = changeMailAddressButton;
    this.mailAddress = mailAddress;
    this.progress = progress;
    this.sendMailAddressButton = sendMailAddressButton;
    this.title = title;
  }

  public abstract void setViewModel(MailConfirmationRequestDialogViewModel viewModel);

  public MailConfirmationRequestDialogViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMailVerificationRequestDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component and forward to the
    // overloads that take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailVerificationRequestDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMailVerificationRequestDialogBinding>inflateInternal(inflater, R.layout.fragment_mail_verification_request_dialog, root, attachToRoot, component);
  }

  public static FragmentMailVerificationRequestDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailVerificationRequestDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the layout is inflated detached: root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentMailVerificationRequestDialogBinding>inflateInternal(inflater, R.layout.fragment_mail_verification_request_dialog, null, false, component);
  }

  public static FragmentMailVerificationRequestDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailVerificationRequestDialogBinding bind(View view, Object component) {
    // Binds an existing view tree already inflated from this layout rather than inflating a new
    // one; the result is cast to this layout's binding type.
    return (FragmentMailVerificationRequestDialogBinding)bind(component, view, R.layout.fragment_mail_verification_request_dialog);
  }
}
