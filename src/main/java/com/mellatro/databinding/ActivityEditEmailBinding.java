/*
 * Gives typed access to the activity_edit_email layout's current-address text view, two email edit
 * texts and wizard header, stored once by the constructor from views a subclass found. The static
 * inflate methods build the layout through the default binding component, optionally attaching it
 * to a parent.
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
 * Binding for R.layout.activity_edit_email.
 */
public abstract class ActivityEditEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView currentAddress;

  @NonNull
  public final android.widget.EditText editMail;

  @NonNull
  public final android.widget.EditText editMailConfirm;

  @NonNull
  public final com.mellatro.view.widget.header.WizardHeader header;

  /**
   * editMail and editMailConfirm share the EditText type, so swapping their arguments would still
   * compile yet exchange the two fields.
   */
  protected ActivityEditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView currentAddress,
      android.widget.EditText editMail,
      android.widget.EditText editMailConfirm,
      com.mellatro.view.widget.header.WizardHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentAddress = currentAddress;
    this.editMail = editMail;
    this.editMailConfirm = editMailConfirm;
    this.header = header;
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditEmailBinding>inflateInternal(inflater, R.layout.activity_edit_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityEditEmailBinding>inflateInternal(inflater, R.layout.activity_edit_email, null, false, DataBindingUtil.getDefaultComponent());
  }
}
