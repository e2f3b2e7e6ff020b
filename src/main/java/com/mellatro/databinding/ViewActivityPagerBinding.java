/*
 * Gives typed access to the nine identified views of the activity pager layout, among them a pager
 * of the app's own class, and inflates that layout through the data binding library. A concrete
 * binding finds the views and passes them to the constructor in alphabetical order of their field
 * names, and the constructor fixes them in final fields. The two inflate overloads differ only in
 * whether a parent and an attach flag are given.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.view_activity_pager.
 */
public abstract class ViewActivityPagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activitiesBarChartTitle;

  @NonNull
  public final android.widget.LinearLayout arrowLeft;

  @NonNull
  public final android.widget.LinearLayout arrowRight;

  @NonNull
  public final android.widget.LinearLayout barChartSection;

  @NonNull
  public final android.widget.Button dayButton;

  @NonNull
  public final android.widget.ProgressBar loading;

  @NonNull
  public final android.widget.RelativeLayout unitSwitchArea;

  @NonNull
  public final com.mellatro.ui.activity.DisableSwipeViewPager viewPager;

  @NonNull
  public final android.widget.Button weekButton;

  /**
   * The nine views arrive in field-name order. Callers must pass them in exactly this order,
   * because same-typed neighbours such as the two arrow layouts or the two buttons would swap
   * silently if reordered.
   */
  protected ViewActivityPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView activitiesBarChartTitle,
      android.widget.LinearLayout arrowLeft,
      android.widget.LinearLayout arrowRight,
      android.widget.LinearLayout barChartSection,
      android.widget.Button dayButton,
      android.widget.ProgressBar loading,
      android.widget.RelativeLayout unitSwitchArea,
      com.mellatro.ui.activity.DisableSwipeViewPager viewPager,
      android.widget.Button weekButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesBarChartTitle = activitiesBarChartTitle;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.barChartSection = barChartSection;
    this.dayButton = dayButton;
    this.loading = loading;
    this.unitSwitchArea = unitSwitchArea;
    this.viewPager = viewPager;
    this.weekButton = weekButton;
  }

  @NonNull
  public static ViewActivityPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent, and in either case a non-null
    // parent supplies the root's layout params.
    return ViewDataBinding.<ViewActivityPagerBinding>inflateInternal(inflater, R.layout.view_activity_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewActivityPagerBinding>inflateInternal(inflater, R.layout.view_activity_pager, null, false, DataBindingUtil.getDefaultComponent());
  }
}
