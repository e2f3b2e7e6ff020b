/*
 * Gives row_live_schedule_about_program_title a binding type with no view fields, so only its root
 * view comes through it.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_live_schedule_about_program_title.
 */
public abstract class RowLiveScheduleAboutProgramTitleBinding extends ViewDataBinding {
  protected RowLiveScheduleAboutProgramTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
