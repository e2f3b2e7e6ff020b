/*
 * Gives typed access to the views of the row_text_count_arrow layout through final fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding helper keyed by R.layout.row_text_count_arrow.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor is reached only through a subclass, which supplies the views it found in
 * the tree.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowTextCountArrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout rowWrapLayout;

  /**
   * Root view of the layout; the subclass fills it from binding slot 0, while the other four
   * fields come from slots looked up by view id.
   */
  @NonNull
  public final ConstraintLayout textCountArrowContainer;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow the fields' alphabetical order, not slot order. Both TextViews and both
   * ConstraintLayouts share a type, so a swapped argument would still compile.
   */
  protected RowTextCountArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView count, ConstraintLayout rowWrapLayout,
      ConstraintLayout textCountArrowContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.count = count;
    this.rowWrapLayout = rowWrapLayout;
    this.textCountArrowContainer = textCountArrowContainer;
    this.title = title;
  }

  @NonNull
  public static RowTextCountArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTextCountArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTextCountArrowBinding>inflateInternal(inflater, R.layout.row_text_count_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static RowTextCountArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTextCountArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no layout params resolved
    // from a parent.
    return ViewDataBinding.<RowTextCountArrowBinding>inflateInternal(inflater, R.layout.row_text_count_arrow, null, false, component);
  }

  public static RowTextCountArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTextCountArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from row_text_count_arrow instead of inflating a new
    // tree.
    return (RowTextCountArrowBinding)bind(component, view, R.layout.row_text_count_arrow);
  }
}
