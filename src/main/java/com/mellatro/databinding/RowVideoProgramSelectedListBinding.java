/*
 * Declares typed view handles for the selected-list row layout, plus the static entry points that
 * inflate that layout or attach to it. Each inflate overload without a component fills in the
 * default component and forwards to the deprecated one. That overload inflates the layout resource
 * and returns the binding object the framework creates for it, and bind does the same for a view
 * that already exists. The three view fields are set once in the constructor and never change.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public abstract class RowVideoProgramSelectedListBinding extends ViewDataBinding {
  /**
   * Assigned only by the constructor; the concrete subclass supplies each view from the array it
   * mapped by id.
   */
  @NonNull
  public final RelativeLayout newArrivalContainer;

  @NonNull
  public final RecyclerView newArrivalList;

  @NonNull
  public final TextView newArrivalTitle;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the view parameters
   * come in alphabetical order of field name.
   */
  protected RowVideoProgramSelectedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout newArrivalContainer, RecyclerView newArrivalList,
      TextView newArrivalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newArrivalContainer = newArrivalContainer;
    this.newArrivalList = newArrivalList;
    this.newArrivalTitle = newArrivalTitle;
  }

  @NonNull
  public static RowVideoProgramSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoProgramSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; with attachToRoot true, the new view is also added to it.
    return (RowVideoProgramSelectedListBinding)ViewDataBinding.<RowVideoProgramSelectedListBinding>inflateInternal(inflater, R.layout.row_video_program_selected_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoProgramSelectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoProgramSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the root view comes back detached and
    // without parent layout params.
    return (RowVideoProgramSelectedListBinding)ViewDataBinding.<RowVideoProgramSelectedListBinding>inflateInternal(inflater, R.layout.row_video_program_selected_list, null, false, component);
  }

  public static RowVideoProgramSelectedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVideoProgramSelectedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, and the cast assumes the binding made for
    // that layout id is of this type.
    return (RowVideoProgramSelectedListBinding)bind(component, view, R.layout.row_video_program_selected_list);
  }
}
