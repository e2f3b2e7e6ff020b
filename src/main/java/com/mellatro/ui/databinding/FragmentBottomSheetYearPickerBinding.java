/*
 * Exposes the cancel TextView, NumberPicker and submit View of fragment_bottom_sheet_year_picker
 * as non-null fields set once in the constructor. It declares no bindable variables.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_bottom_sheet_year_picker.
 */
public abstract class FragmentBottomSheetYearPickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.NumberPicker picker;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final android.view.View submit;

  protected FragmentBottomSheetYearPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.widget.NumberPicker picker,
      android.view.View submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.picker = picker;
    this.submit = submit;
  }
}
