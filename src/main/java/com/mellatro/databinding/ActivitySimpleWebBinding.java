/*
 * Exposes the four views of the activity_simple_web layout, a web header, a web view and two frame
 * layouts for video and non-video content, as public final fields. Both static inflate methods go
 * through ViewDataBinding.inflateInternal with the default binding component and return the
 * binding for that layout; its subclass finds the views and hands them to the protected
 * constructor.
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
 * Binding for R.layout.activity_simple_web.
 */
public abstract class ActivitySimpleWebBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.WebHeader header;

  @NonNull
  public final android.widget.FrameLayout nonVideoLayout;

  @NonNull
  public final android.widget.FrameLayout videoLayout;

  @NonNull
  public final com.mellatro.view.widget.VideoEnabledWebView webview;

  /**
   * Parameter order must match the order in which the subclass reads its bindings slots, since
   * each argument is assigned to the field of the same name.
   */
  protected ActivitySimpleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.WebHeader header,
      android.widget.FrameLayout nonVideoLayout,
      android.widget.FrameLayout videoLayout,
      com.mellatro.view.widget.VideoEnabledWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.nonVideoLayout = nonVideoLayout;
    this.videoLayout = videoLayout;
    this.webview = webview;
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySimpleWebBinding>inflateInternal(inflater, R.layout.activity_simple_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivitySimpleWebBinding>inflateInternal(inflater, R.layout.activity_simple_web, null, false, DataBindingUtil.getDefaultComponent());
  }
}
