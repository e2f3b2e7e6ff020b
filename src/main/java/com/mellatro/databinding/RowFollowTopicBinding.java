/*
 * Exposes three views of the row_follow_topic layout as final fields and inflates that layout. The
 * inflate methods delegate to ViewDataBinding.inflateInternal with the default binding component.
 * A subclass constructor supplies the views it found, and each is set once and never reassigned.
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
 * Binding for R.layout.row_follow_topic.
 */
public abstract class RowFollowTopicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView followText;

  @NonNull
  public final android.widget.ImageView icAdd;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The views must be
   * found before this runs, because the final fields can be set only here.
   */
  protected RowFollowTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.appcompat.widget.AppCompatTextView followText,
      android.widget.ImageView icAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.followText = followText;
    this.icAdd = icAdd;
  }

  /**
   * A parent with attachToRoot false gives the root layout parameters from that parent without
   * adding the row to it.
   */
  @NonNull
  public static RowFollowTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowFollowTopicBinding>inflateInternal(inflater, R.layout.row_follow_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFollowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowFollowTopicBinding>inflateInternal(inflater, R.layout.row_follow_topic, null, false, DataBindingUtil.getDefaultComponent());
  }
}
