/*
 * Gives row_live_related_schedule_title a binding type with no view fields, so only its root view
 * comes through the binding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_live_related_schedule_title.
 */
public abstract class RowLiveRelatedScheduleTitleBinding extends ViewDataBinding {
  protected RowLiveRelatedScheduleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
