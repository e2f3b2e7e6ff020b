/*
 * Binds fragment_year_picker_dialog: nine views become final fields and a YearPickerViewModel is
 * held as the single bindable variable. Callers inflate or bind through the static methods, then
 * hand over a view model with setViewModel, which is left abstract here. getViewModel only returns
 * the stored model. The concrete subclass fills the view fields through the protected constructor
 * and reads mViewModel when the save or cancel control is clicked.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.ui.profile.viewModel.YearPickerViewModel;

public abstract class FragmentYearPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cancelContainer;

  @NonNull
  public final View cancelDivider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Stays null until setViewModel runs. It is written by the subclass setter and read by
   * getViewModel and the click handlers.
   */
  @Bindable
  protected YearPickerViewModel mViewModel;

  /**
   * The argument order must match the order in which the subclass supplies views. Several
   * parameters share a type (three ConstraintLayouts, two Views, two TextViews), so a swap would
   * compile but wire the wrong view to a field.
   */
  protected FragmentYearPickerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cancelContainer, View cancelDivider,
      ConstraintLayout container, TextView dialogCancel, ConstraintLayout headerContainer,
      LinearLayout pickerLayout, TextView saveText, View topDivider, NumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelContainer = cancelContainer;
    this.cancelDivider = cancelDivider;
    this.container = container;
    this.dialogCancel = dialogCancel;
    this.headerContainer = headerContainer;
    this.pickerLayout = pickerLayout;
    this.saveText = saveText;
    this.topDivider = topDivider;
    this.yearPicker = yearPicker;
  }

  /**
   * Implemented by the concrete binding. The model is stored, marked dirty and a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable YearPickerViewModel viewModel);

  @Nullable
  public YearPickerViewModel getViewModel() {
    // Returns null when no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentYearPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYearPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and the result is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentYearPickerDialogBinding>inflateInternal(inflater, R.layout.fragment_year_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYearPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return the dialog's view detached, with no parent layout params.
    return ViewDataBinding.<FragmentYearPickerDialogBinding>inflateInternal(inflater, R.layout.fragment_year_picker_dialog, null, false, component);
  }

  public static FragmentYearPickerDialogBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated fragment_year_picker_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearPickerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentYearPickerDialogBinding)bind(component, view, R.layout.fragment_year_picker_dialog);
  }
}
