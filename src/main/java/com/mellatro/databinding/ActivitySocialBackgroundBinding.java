/*
 * Exposes the container and progress bar of the activity_social_background layout as public final
 * fields. The static inflate methods inflate through ViewDataBinding.inflateInternal with the
 * default binding component and return the binding made for that layout, whose subclass finds both
 * views and passes them to the protected constructor.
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
 * Binding for R.layout.activity_social_background.
 */
public abstract class ActivitySocialBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * container and progress are stored exactly as given, in the order the subclass casts them from
   * its bindings array.
   */
  protected ActivitySocialBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progress = progress;
  }

  @NonNull
  public static ActivitySocialBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySocialBackgroundBinding>inflateInternal(inflater, R.layout.activity_social_background, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and attachToRoot false, so adding the root view is left to the
    // caller.
    return ViewDataBinding.<ActivitySocialBackgroundBinding>inflateInternal(inflater, R.layout.activity_social_background, null, false, DataBindingUtil.getDefaultComponent());
  }
}
