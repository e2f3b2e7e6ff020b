/*
 * Holds typed references to the three id-bearing views of view_job_and_update: a dot text, a
 * publisher text and a PassedTimeTextView. It offers two inflate factories, which create the
 * concrete binding through ViewDataBinding.inflateInternal with the default component.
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
 * Binding for R.layout.view_job_and_update.
 */
public abstract class ViewJobAndUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dotText;

  @NonNull
  public final android.widget.TextView publisher;

  @NonNull
  public final com.mellatro.view.widget.PassedTimeTextView updated;

  /**
   * Only the subclass calls this. It passes the views in the order dotText, publisher, updated,
   * and each is stored unchanged.
   */
  protected ViewJobAndUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dotText,
      android.widget.TextView publisher,
      com.mellatro.view.widget.PassedTimeTextView updated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotText = dotText;
    this.publisher = publisher;
    this.updated = updated;
  }

  /**
   * When root is non-null it provides layout params, and attachToRoot decides whether the inflated
   * hierarchy is added to root.
   */
  @NonNull
  public static ViewJobAndUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewJobAndUpdateBinding>inflateInternal(inflater, R.layout.view_job_and_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned
   * binding's root view.
   */
  @NonNull
  public static ViewJobAndUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewJobAndUpdateBinding>inflateInternal(inflater, R.layout.view_job_and_update, null, false, DataBindingUtil.getDefaultComponent());
  }
}
