/*
 * Abstract binding for activity_browsing_history that exposes its header view. The static inflate
 * methods build the layout through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent, and the ActivityBrowsingHistoryBindingImpl subclass supplies the view it
 * finds by id.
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
 * Binding for R.layout.activity_browsing_history.
 */
public abstract class ActivityBrowsingHistoryBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped under R.id.header.
   */
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  protected ActivityBrowsingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ActivityBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view to it.
    return ViewDataBinding.<ActivityBrowsingHistoryBinding>inflateInternal(inflater, R.layout.activity_browsing_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBrowsingHistoryBinding>inflateInternal(inflater, R.layout.activity_browsing_history, null, false, DataBindingUtil.getDefaultComponent());
  }
}
