/*
 * Gives typed access to the activity chart layout's bar chart view and inflates that layout
 * through the data binding library. The concrete binding finds the chart by id and hands it to the
 * constructor, which fixes it in a final field. The chart is an MPAndroidChart BarChart, so the
 * layout must hold that class under that id or the cast in the concrete constructor fails.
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
 * Binding for R.layout.view_activity_chart.
 */
public abstract class ViewActivityChartBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart barChart;

  protected ViewActivityChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.BarChart barChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
  }

  @NonNull
  public static ViewActivityChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewActivityChartBinding>inflateInternal(inflater, R.layout.view_activity_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewActivityChartBinding>inflateInternal(inflater, R.layout.view_activity_chart, null, false, DataBindingUtil.getDefaultComponent());
  }
}
