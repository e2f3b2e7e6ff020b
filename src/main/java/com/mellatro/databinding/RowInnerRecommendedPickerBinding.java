/*
 * Holds the seven views of the row_inner_recommended_picker layout as public final fields and
 * inflates that layout into a binding. The subclass finds each view and passes it to the protected
 * constructor, which stores them in parameter order. Both inflate methods call
 * ViewDataBinding.inflateInternal with the layout id and the default binding component, so callers
 * get this type back.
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
 * Binding for R.layout.row_inner_recommended_picker.
 */
public abstract class RowInnerRecommendedPickerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView displayName;

  @NonNull
  public final com.mellatro.view.widget.OneFeedPickerFollowButton followContainer;

  @NonNull
  public final android.widget.TextView follower;

  @NonNull
  public final android.widget.TextView jobAndUpdated;

  @NonNull
  public final android.widget.ImageView proBadge;

  @NonNull
  public final android.widget.ImageView userIcon;

  protected RowInnerRecommendedPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.appcompat.widget.AppCompatTextView displayName,
      com.mellatro.view.widget.OneFeedPickerFollowButton followContainer,
      android.widget.TextView follower,
      android.widget.TextView jobAndUpdated,
      android.widget.ImageView proBadge,
      android.widget.ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.displayName = displayName;
    this.followContainer = followContainer;
    this.follower = follower;
    this.jobAndUpdated = jobAndUpdated;
    this.proBadge = proBadge;
    this.userIcon = userIcon;
  }

  @NonNull
  public static RowInnerRecommendedPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given, the inflater takes the row's layout params from it; attachToRoot decides
    // whether the row is also added to root right away or returned unattached.
    return ViewDataBinding.<RowInnerRecommendedPickerBinding>inflateInternal(inflater, R.layout.row_inner_recommended_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowInnerRecommendedPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_width and layout_height on the row's root element are not
    // applied, and the caller must add getRoot() to a container itself.
    return ViewDataBinding.<RowInnerRecommendedPickerBinding>inflateInternal(inflater, R.layout.row_inner_recommended_picker, null, false, DataBindingUtil.getDefaultComponent());
  }
}
