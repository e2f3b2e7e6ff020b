/*
 * Abstract binding for a layout with no views found by id, so it has no view fields and only
 * passes its constructor arguments to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_search_interest.
 */
public abstract class ActivitySearchInterestBinding extends ViewDataBinding {
  protected ActivitySearchInterestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
