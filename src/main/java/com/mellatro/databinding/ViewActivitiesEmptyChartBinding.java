/*
 * Gives typed access to the empty chart layout's two text views, description and title, and
 * inflates that layout through the data binding library. The concrete subclass looks the views up
 * and passes them to the constructor, which fixes them in final fields. The inflate methods return
 * whatever binding the library builds for the layout id.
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
 * Binding for R.layout.view_activities_empty_chart.
 */
public abstract class ViewActivitiesEmptyChartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyChartDescription;

  @NonNull
  public final android.widget.TextView emptyChartTitle;

  /**
   * Parameter order must match the casts in the concrete constructor, description before title,
   * since both are TextViews and a swap would compile.
   */
  protected ViewActivitiesEmptyChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyChartDescription,
      android.widget.TextView emptyChartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyChartDescription = emptyChartDescription;
    this.emptyChartTitle = emptyChartTitle;
  }

  @NonNull
  public static ViewActivitiesEmptyChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewActivitiesEmptyChartBinding>inflateInternal(inflater, R.layout.view_activities_empty_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewActivitiesEmptyChartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewActivitiesEmptyChartBinding>inflateInternal(inflater, R.layout.view_activities_empty_chart, null, false, DataBindingUtil.getDefaultComponent());
  }
}
