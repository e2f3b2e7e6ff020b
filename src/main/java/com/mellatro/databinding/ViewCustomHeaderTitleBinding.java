/*
 * Exposes the logoImage and title views of the view_custom_header_title layout, plus static ways
 * to get a binding for it. A caller can either inflate the layout fresh or bind to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those reach ViewDataBinding.inflateInternal or the base bind with
 * R.layout.view_custom_header_title. ViewCustomHeaderTitleBindingImpl supplies both views through
 * the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class ViewCustomHeaderTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView title;

  /**
   * Both fields are final and set only here, so the view references cannot change after
   * construction; ViewCustomHeaderTitleBindingImpl passes 0 as _localFieldCount.
   */
  protected ViewCustomHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.title = title;
  }

  @NonNull
  public static ViewCustomHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root only when root is non-null; otherwise root just
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_custom_header_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCustomHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCustomHeaderTitleBinding>inflateInternal(inflater, R.layout.view_custom_header_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, layout parameters on the layout's root stay unapplied until the caller
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_custom_header_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCustomHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCustomHeaderTitleBinding>inflateInternal(inflater, R.layout.view_custom_header_title, null, false, component);
  }

  /**
   * Creates no views; the view must come from view_custom_header_title, and the base bind looks
   * the binding up by that layout id.
   */
  public static ViewCustomHeaderTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewCustomHeaderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCustomHeaderTitleBinding)bind(component, view, R.layout.view_custom_header_title);
  }
}
