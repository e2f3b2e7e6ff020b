/*
 * Holds typed references to the views of the row_onboarding_top layout: a title and subtitle, an
 * image named zebra, a close image within its own container, and a next-button container. inflate
 * builds a new view tree from that layout and bind wraps an existing one. Every overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind through the same layout id.
 * RowOnboardingTopBindingImpl finds the views and passes them to the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowOnboardingTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topCloseContainer;

  @NonNull
  public final FrameLayout topNextButtonContainer;

  @NonNull
  public final ImageView zebra;

  /**
   * Parameters are in field-name order. The subclass fills them by casting entries of its bindings
   * array, so any reorder must be matched there.
   */
  protected RowOnboardingTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView subTitle, TextView title, FrameLayout topCloseContainer,
      FrameLayout topNextButtonContainer, ImageView zebra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.subTitle = subTitle;
    this.title = title;
    this.topCloseContainer = topCloseContainer;
    this.topNextButtonContainer = topNextButtonContainer;
    this.zebra = zebra;
  }

  @NonNull
  public static RowOnboardingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOnboardingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOnboardingTopBinding>inflateInternal(inflater, R.layout.row_onboarding_top, root, attachToRoot, component);
  }

  @NonNull
  public static RowOnboardingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOnboardingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller adds the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<RowOnboardingTopBinding>inflateInternal(inflater, R.layout.row_onboarding_top, null, false, component);
  }

  public static RowOnboardingTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOnboardingTopBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a tree already inflated from row_onboarding_top.
    return (RowOnboardingTopBinding)bind(component, view, R.layout.row_onboarding_top);
  }
}
