/*
 * Exposes the single container view of the reload row, and inflates
 * R.layout.row_news_summary_reload into a binding of this type.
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
 * Binding for R.layout.row_news_summary_reload.
 */
public abstract class RowNewsSummaryReloadBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the mapped array and is cast to RelativeLayout in
   * RowNewsSummaryReloadBindingImpl; a different view type there throws ClassCastException.
   */
  @NonNull
  public final android.widget.RelativeLayout baseContainer;

  protected RowNewsSummaryReloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout baseContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
  }

  @NonNull
  public static RowNewsSummaryReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is passed, so no per-call component can be chosen
    // here.
    return ViewDataBinding.<RowNewsSummaryReloadBinding>inflateInternal(inflater, R.layout.row_news_summary_reload, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNewsSummaryReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowNewsSummaryReloadBinding>inflateInternal(inflater, R.layout.row_news_summary_reload, null, false, DataBindingUtil.getDefaultComponent());
  }
}
