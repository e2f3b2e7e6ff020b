/*
 * Holds references to two views of view_lock_image: a ConstraintLayout container and a premium
 * icon ImageView. Its two inflate factories create the concrete binding through
 * ViewDataBinding.inflateInternal with the default binding component, and the subclass passes both
 * views into the protected constructor.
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
 * Binding for R.layout.view_lock_image.
 */
public abstract class ViewLockImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.ImageView premiumIcon;

  /**
   * The subclass passes the container first, then the icon, and both are stored unchanged.
   */
  protected ViewLockImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.ImageView premiumIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.premiumIcon = premiumIcon;
  }

  /**
   * When root is non-null it gives the top view layout params, and attachToRoot decides whether
   * the hierarchy is also added to root.
   */
  @NonNull
  public static ViewLockImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewLockImageBinding>inflateInternal(inflater, R.layout.view_lock_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewLockImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewLockImageBinding>inflateInternal(inflater, R.layout.view_lock_image, null, false, DataBindingUtil.getDefaultComponent());
  }
}
