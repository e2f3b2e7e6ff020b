/*
 * Binding type for activity_linked_in that holds no view fields and only passes the component,
 * root and local field count to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_linked_in.
 */
public abstract class ActivityLinkedInBinding extends ViewDataBinding {
  protected ActivityLinkedInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
