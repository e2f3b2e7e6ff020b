/*
 * Abstract binding for row_featured_header holding one ImageView, newPremiumBanner; the static
 * inflate builds the layout and returns the concrete binding with that view filled in.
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

  @NonNull
  public static RowFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; with false, root only
    // contributes layout parameters.
    return ViewDataBinding.<RowFeaturedHeaderBinding>inflateInternal(inflater, R.layout.row_featured_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
