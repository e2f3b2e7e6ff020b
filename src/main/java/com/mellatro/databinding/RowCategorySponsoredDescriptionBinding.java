/*
 * Holds the single text view of the sponsored description row and offers two ways to inflate it. A
 * subclass finds the view and passes it through the protected constructor. Both inflate methods
 * call inflateInternal with this layout and the default component; the shorter one uses no parent
 * and does not attach.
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
 * Binding for R.layout.row_category_sponsored_description.
 */
public abstract class RowCategorySponsoredDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView sponsoredText;

  protected RowCategorySponsoredDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView sponsoredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsoredText = sponsoredText;
  }

  @NonNull
  public static RowCategorySponsoredDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root during inflation, so callers must not
    // add it again.
    return ViewDataBinding.<RowCategorySponsoredDescriptionBinding>inflateInternal(inflater, R.layout.row_category_sponsored_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCategorySponsoredDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowCategorySponsoredDescriptionBinding>inflateInternal(inflater, R.layout.row_category_sponsored_description, null, false, DataBindingUtil.getDefaultComponent());
  }
}
