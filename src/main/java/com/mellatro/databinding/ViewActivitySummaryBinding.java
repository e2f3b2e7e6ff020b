/*
 * Exposes the views of the activity summary layout as public final fields and provides static
 * factories that create a binding for it. The inflate overloads either inflate
 * R.layout.view_activity_summary through ViewDataBinding.inflateInternal or delegate to an
 * overload that does. The bind overloads attach to a view that was already inflated from that
 * layout. In both groups, the non-deprecated overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class ViewActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView activitiesSummaryCommentCount;

  @NonNull
  public final TextView activitiesSummaryLikeCount;

  @NonNull
  public final TextView activitiesSummaryNewsCount;

  @NonNull
  public final LinearLayout activitiesSummarySection;

  @NonNull
  public final TextView activitiesSummaryTitle;

  @NonNull
  public final Button dayButton;

  @NonNull
  public final RelativeLayout unitSwitchArea;

  @NonNull
  public final Button weekButton;

  /**
   * View arguments come in alphabetical order by field name, and each is stored unchanged in the
   * field of the same name. The shown subclass passes 0 as _localFieldCount.
   */
  protected ViewActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activitiesSummaryCommentCount, TextView activitiesSummaryLikeCount,
      TextView activitiesSummaryNewsCount, LinearLayout activitiesSummarySection,
      TextView activitiesSummaryTitle, Button dayButton, RelativeLayout unitSwitchArea,
      Button weekButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesSummaryCommentCount = activitiesSummaryCommentCount;
    this.activitiesSummaryLikeCount = activitiesSummaryLikeCount;
    this.activitiesSummaryNewsCount = activitiesSummaryNewsCount;
    this.activitiesSummarySection = activitiesSummarySection;
    this.activitiesSummaryTitle = activitiesSummaryTitle;
    this.dayButton = dayButton;
    this.unitSwitchArea = unitSwitchArea;
    this.weekButton = weekButton;
  }

  @NonNull
  public static ViewActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActivitySummaryBinding>inflateInternal(inflater, R.layout.view_activity_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The returned root therefore gets no layout
   * params from a container until the caller adds it to one.
   */
  @NonNull
  public static ViewActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewActivitySummaryBinding>inflateInternal(inflater, R.layout.view_activity_summary, null, false, component);
  }

  /**
   * The view must be the root of a view_activity_summary layout. bind looks up the binding for
   * that layout id and casts the result to this type.
   */
  public static ViewActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewActivitySummaryBinding)bind(component, view, R.layout.view_activity_summary);
  }
}
