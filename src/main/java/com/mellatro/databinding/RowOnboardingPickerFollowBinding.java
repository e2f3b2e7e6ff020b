/*
 * Binding type for row_onboarding_picker_follow that holds no views. Its constructor passes the
 * component, root and local field count straight to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_onboarding_picker_follow.
 */
public abstract class RowOnboardingPickerFollowBinding extends ViewDataBinding {
  protected RowOnboardingPickerFollowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
