/*
 * Gives typed access to the container, the dialog_body_with_image text and the image view of
 * row_simple_bottom_sheet_text_with_image, and inflates that layout through the data binding
 * library. The three final fields are set once in the protected constructor from views the
 * subclass has already looked up.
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
 * Binding for R.layout.row_simple_bottom_sheet_text_with_image.
 */
public abstract class RowSimpleBottomSheetTextWithImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView dialogBodyWithImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  protected RowSimpleBottomSheetTextWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView dialogBodyWithImage,
      androidx.appcompat.widget.AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dialogBodyWithImage = dialogBodyWithImage;
    this.image = image;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
   * root is added to it.
   */
  @NonNull
  public static RowSimpleBottomSheetTextWithImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowSimpleBottomSheetTextWithImageBinding>inflateInternal(inflater, R.layout.row_simple_bottom_sheet_text_with_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the root for the caller to add.
   */
  @NonNull
  public static RowSimpleBottomSheetTextWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowSimpleBottomSheetTextWithImageBinding>inflateInternal(inflater, R.layout.row_simple_bottom_sheet_text_with_image, null, false, DataBindingUtil.getDefaultComponent());
  }
}
