/*
 * Holds final references to four views of the fragment_search_history layout: a RecyclerView, a
 * FrameLayout and two plain View fields. Both inflate methods send the layout id and the default
 * component through ViewDataBinding.inflateInternal. The generated subclass fills the fields once
 * through the protected constructor.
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
 * Binding for R.layout.fragment_search_history.
 */
public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View clear;

  @NonNull
  public final android.view.View emptyMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.FrameLayout loading;

  /**
   * Parameters follow slots 1 to 4 of the subclass's table. clear and emptyMessage are both View,
   * so only the order keeps them in the right fields.
   */
  protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View clear,
      android.view.View emptyMessage,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.FrameLayout loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.emptyMessage = emptyMessage;
    this.list = list;
    this.loading = loading;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding; the inflated top view is reached through getRoot(), and is already in
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so placing getRoot() is up to the caller.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, null, false, DataBindingUtil.getDefaultComponent());
  }
}
