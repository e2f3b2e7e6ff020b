/*
 * Keeps the policy TextView of row_policy_text as a public final field; a subclass constructor
 * finds the view and passes it up with the local field count.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_policy_text.
 */
public abstract class RowPolicyTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView policy;

  protected RowPolicyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView policy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policy = policy;
  }
}
