/*
 * Holds the legal-information text, the policy list, the agreement text and the policy text of the
 * disclaimer row. A subclass supplies the four views through the protected constructor, which
 * stores them after base setup. Unlike the other row bindings here, it defines no inflate methods
 * of its own.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_disclaimer_text.
 */
public abstract class RowDisclaimerTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView legalInformation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView policies;

  @NonNull
  public final android.widget.TextView userAgreement;

  @NonNull
  public final android.widget.TextView userPolicy;

  protected RowDisclaimerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView legalInformation,
      androidx.recyclerview.widget.RecyclerView policies,
      android.widget.TextView userAgreement,
      android.widget.TextView userPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legalInformation = legalInformation;
    this.policies = policies;
    this.userAgreement = userAgreement;
    this.userPolicy = userPolicy;
  }
}
