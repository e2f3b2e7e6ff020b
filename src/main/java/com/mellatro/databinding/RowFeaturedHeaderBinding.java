package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_featured_header.
 */
public abstract class RowFeaturedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView newPremiumBanner;

  protected RowFeaturedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView newPremiumBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPremiumBanner = newPremiumBanner;
  }
}
