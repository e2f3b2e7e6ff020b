/*
 * Abstract binding for row_eye_catch_header that exposes one ImageView, eyeCatch; a subclass finds
 * that view and hands it to the constructor.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_eye_catch_header.
 */
public abstract class RowEyeCatchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView eyeCatch;

  protected RowEyeCatchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView eyeCatch) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so it keeps the view given at construction.
    this.eyeCatch = eyeCatch;
  }
}
