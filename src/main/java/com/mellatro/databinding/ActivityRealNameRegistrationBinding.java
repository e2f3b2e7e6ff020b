/*
 * Abstract binding for a layout with no views found by id, so it holds no view fields and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_real_name_registration.
 */
public abstract class ActivityRealNameRegistrationBinding extends ViewDataBinding {
  protected ActivityRealNameRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
