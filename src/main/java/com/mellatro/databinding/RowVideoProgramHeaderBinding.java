package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_video_program_header.
 */
public abstract class RowVideoProgramHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View premiumBanner;

  protected RowVideoProgramHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View premiumBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumBanner = premiumBanner;
  }
}
