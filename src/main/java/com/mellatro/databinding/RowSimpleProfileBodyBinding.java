/*
 * Gives typed access to the body text and the simple_profile_body_container frame of
 * row_simple_profile_body, and inflates that layout through the data binding library. Both fields
 * are final and are filled once by the protected constructor.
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
 * Binding for R.layout.row_simple_profile_body.
 */
public abstract class RowSimpleProfileBodyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.FrameLayout simpleProfileBodyContainer;

  protected RowSimpleProfileBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView body,
      android.widget.FrameLayout simpleProfileBodyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.simpleProfileBodyContainer = simpleProfileBodyContainer;
  }

  /**
   * Delegates to inflateInternal with this layout id and the default binding component. The
   * parent, if given, supplies layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static RowSimpleProfileBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowSimpleProfileBodyBinding>inflateInternal(inflater, R.layout.row_simple_profile_body, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with no parent and no attaching.
   */
  @NonNull
  public static RowSimpleProfileBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowSimpleProfileBodyBinding>inflateInternal(inflater, R.layout.row_simple_profile_body, null, false, DataBindingUtil.getDefaultComponent());
  }
}
