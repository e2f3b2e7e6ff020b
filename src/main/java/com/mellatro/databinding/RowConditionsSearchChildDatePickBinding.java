/*
 * Exposes the eighteen views of the row_conditions_search_child_date_pick layout as typed final
 * fields and provides static inflate and bind factories. Each factory passes the layout id to
 * ViewDataBinding, which constructs the concrete subclass. That subclass locates the views and
 * hands them to the protected constructor. Besides the root layoutDateChildItem, the fields
 * comprise a check image, a text and a dateLayout. There are also parallel start and end groups,
 * each with a layout, a label, a text layout, a selected-date text and a FrameLayout holding gray
 * and blue divider views.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowConditionsSearchChildDatePickBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final ImageView datePickCheck;

  @NonNull
  public final TextView datePickText;

  @NonNull
  public final View endDateDividerBlue;

  @NonNull
  public final FrameLayout endDateDividerContainer;

  @NonNull
  public final View endDateDividerGray;

  @NonNull
  public final RelativeLayout endDateLayout;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final RelativeLayout endDateTextLayout;

  @NonNull
  public final RelativeLayout layoutDateChildItem;

  @NonNull
  public final TextView selectedEndDateText;

  @NonNull
  public final TextView selectedStartDateText;

  @NonNull
  public final View startDateDividerBlue;

  @NonNull
  public final FrameLayout startDateDividerContainer;

  @NonNull
  public final View startDateDividerGray;

  @NonNull
  public final RelativeLayout startDateLayout;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final RelativeLayout startDateTextLayout;

  /**
   * Parameters follow alphabetical field order, not layout order, and the subclass must pass its
   * array slots in exactly this sequence. Six parameters are RelativeLayouts and five are
   * TextViews, so a swapped argument would still compile but would bind the wrong view to a field.
   */
  protected RowConditionsSearchChildDatePickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dateLayout, ImageView datePickCheck,
      TextView datePickText, View endDateDividerBlue, FrameLayout endDateDividerContainer,
      View endDateDividerGray, RelativeLayout endDateLayout, TextView endDateText,
      RelativeLayout endDateTextLayout, RelativeLayout layoutDateChildItem,
      TextView selectedEndDateText, TextView selectedStartDateText, View startDateDividerBlue,
      FrameLayout startDateDividerContainer, View startDateDividerGray,
      RelativeLayout startDateLayout, TextView startDateText, RelativeLayout startDateTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.datePickCheck = datePickCheck;
    this.datePickText = datePickText;
    this.endDateDividerBlue = endDateDividerBlue;
    this.endDateDividerContainer = endDateDividerContainer;
    this.endDateDividerGray = endDateDividerGray;
    this.endDateLayout = endDateLayout;
    this.endDateText = endDateText;
    this.endDateTextLayout = endDateTextLayout;
    this.layoutDateChildItem = layoutDateChildItem;
    this.selectedEndDateText = selectedEndDateText;
    this.selectedStartDateText = selectedStartDateText;
    this.startDateDividerBlue = startDateDividerBlue;
    this.startDateDividerContainer = startDateDividerContainer;
    this.startDateDividerGray = startDateDividerGray;
    this.startDateLayout = startDateLayout;
    this.startDateText = startDateText;
    this.startDateTextLayout = startDateTextLayout;
  }

  @NonNull
  public static RowConditionsSearchChildDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root only supplies layout params unless attachToRoot
    // is true, in which case the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowConditionsSearchChildDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowConditionsSearchChildDatePickBinding>inflateInternal(inflater, R.layout.row_conditions_search_child_date_pick, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowConditionsSearchChildDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowConditionsSearchChildDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and attachToRoot false, so the row is returned detached and gets no
    // layout params from a container.
    return ViewDataBinding.<RowConditionsSearchChildDatePickBinding>inflateInternal(inflater, R.layout.row_conditions_search_child_date_pick, null, false, bindingComponent);
  }

  public static RowConditionsSearchChildDatePickBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowConditionsSearchChildDatePickBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view came from row_conditions_search_child_date_pick.
    return (RowConditionsSearchChildDatePickBinding)bind(bindingComponent, view, R.layout.row_conditions_search_child_date_pick);
  }
}
