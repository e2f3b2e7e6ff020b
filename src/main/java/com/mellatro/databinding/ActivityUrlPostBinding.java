/*
 * Exposes the header, thumbnail and URL edit text of the activity_url_post layout as public final
 * fields. The static inflate methods inflate through ViewDataBinding.inflateInternal with the
 * default binding component and return the binding for that layout; its subclass finds the three
 * views by id and passes them to the protected constructor in this order.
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
 * Binding for R.layout.activity_url_post.
 */
public abstract class ActivityUrlPostBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final com.mellatro.view.widget.Thumbnail thumbnail;

  @NonNull
  public final com.mellatro.view.widget.LazyEvalEditText urlEditText;

  /**
   * Each view parameter is stored in the field of the same name; the order must match the slots 1
   * to 3 the subclass casts.
   */
  protected ActivityUrlPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      com.mellatro.view.widget.Thumbnail thumbnail,
      com.mellatro.view.widget.LazyEvalEditText urlEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.thumbnail = thumbnail;
    this.urlEditText = urlEditText;
  }

  @NonNull
  public static ActivityUrlPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityUrlPostBinding>inflateInternal(inflater, R.layout.activity_url_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUrlPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, attachToRoot false, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityUrlPostBinding>inflateInternal(inflater, R.layout.activity_url_post, null, false, DataBindingUtil.getDefaultComponent());
  }
}
