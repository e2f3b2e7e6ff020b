/*
 * Holds the single id-bearing view of row_video_program_header as a public final View field. It
 * inflates that layout into a binding through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent.
 */
package com.mellatro.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mellatro.R;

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

  /**
   * Only this three-argument form exists, so callers must supply root and attachToRoot, though
   * they may pass null and false.
   */
  @NonNull
  public static RowVideoProgramHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowVideoProgramHeaderBinding>inflateInternal(inflater, R.layout.row_video_program_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
