/*
 * Abstract binding for activity_chart_marker_view with no view fields and no static inflate
 * method; its constructor only forwards to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_chart_marker_view.
 */
public abstract class ActivityChartMarkerViewBinding extends ViewDataBinding {
  protected ActivityChartMarkerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
