/*
 * Declares the views of the fragment_label_value_botom_sheet_dialog layout together with one
 * bindable variable, a LabelValueContextMenuViewModel. The static inflate and bind overloads
 * create a binding for that layout, forwarding the default binding component when none is passed.
 * The view model is then supplied through setViewModel, which
 * FragmentLabelValueBotomSheetDialogBindingImpl implements by storing it in mViewModel and
 * requesting a rebind.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.ui.profile.viewModel.LabelValueContextMenuViewModel;

public abstract class FragmentLabelValueBotomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final ConstraintLayout cancelContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final View topDivider;

  @Bindable
  protected LabelValueContextMenuViewModel mViewModel;

  protected FragmentLabelValueBotomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bottomList, ConstraintLayout cancelContainer,
      ConstraintLayout container, TextView dialogCancel, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomList = bottomList;
    this.cancelContainer = cancelContainer;
    this.container = container;
    this.dialogCancel = dialogCancel;
    this.topDivider = topDivider;
  }

  /**
   * Abstract because storing the value must also mark the subclass's dirty flags and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LabelValueContextMenuViewModel viewModel);

  @Nullable
  public LabelValueContextMenuViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentLabelValueBotomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLabelValueBotomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLabelValueBotomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_label_value_botom_sheet_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLabelValueBotomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLabelValueBotomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLabelValueBotomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_label_value_botom_sheet_dialog, null, false, bindingComponent);
  }

  public static FragmentLabelValueBotomSheetDialogBinding bind(@NonNull View view) {
    // The returned binding starts with no view model, and until one is set a click on the cancel
    // row does nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLabelValueBotomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentLabelValueBotomSheetDialogBinding)bind(bindingComponent, view, R.layout.fragment_label_value_botom_sheet_dialog);
  }
}
