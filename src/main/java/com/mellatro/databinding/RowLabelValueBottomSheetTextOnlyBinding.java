/*
 * Exposes the container and dialogBody views of row_label_value_bottom_sheet_text_only as public
 * final fields and inflates that layout into a binding. The subclass finds both views by id and
 * passes them to the protected constructor. Both inflate methods call
 * ViewDataBinding.inflateInternal with the layout id and the default binding component.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_label_value_bottom_sheet_text_only.
 */
public abstract class RowLabelValueBottomSheetTextOnlyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView dialogBody;

  protected RowLabelValueBottomSheetTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView dialogBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dialogBody = dialogBody;
  }

  @NonNull
  public static RowLabelValueBottomSheetTextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowLabelValueBottomSheetTextOnlyBinding>inflateInternal(inflater, R.layout.row_label_value_bottom_sheet_text_only, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLabelValueBottomSheetTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached row and must
    // add getRoot() to a container itself.
    return ViewDataBinding.<RowLabelValueBottomSheetTextOnlyBinding>inflateInternal(inflater, R.layout.row_label_value_bottom_sheet_text_only, null, false, DataBindingUtil.getDefaultComponent());
  }
}
