/*
 * Abstract binding for row_featured_footer that stores one plain View, allSeriesTitle, and offers
 * inflate to build the layout and return the matching concrete binding.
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
 * Binding for R.layout.row_featured_footer.
 */
public abstract class RowFeaturedFooterBinding extends ViewDataBinding {
  /**
   * Declared as View rather than a specific widget, so widget-specific calls need a cast.
   */
  @NonNull
  public final android.view.View allSeriesTitle;

  protected RowFeaturedFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View allSeriesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSeriesTitle = allSeriesTitle;
  }

  @NonNull
  public static RowFeaturedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the default DataBindingComponent is passed.
    return ViewDataBinding.<RowFeaturedFooterBinding>inflateInternal(inflater, R.layout.row_featured_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
