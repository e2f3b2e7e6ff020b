package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_featured_footer.
 */
public abstract class RowFeaturedFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View allSeriesTitle;

  protected RowFeaturedFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View allSeriesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSeriesTitle = allSeriesTitle;
  }
}
