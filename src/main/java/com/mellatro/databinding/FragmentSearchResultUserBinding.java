/*
 * Gives typed access to the list, loading frame and no-results view of the
 * fragment_search_result_user layout, and inflates that layout. Each inflate overload passes the
 * layout id and the default component to ViewDataBinding.inflateInternal. That call returns the
 * concrete subclass, whose constructor has already set each field.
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
 * Binding for R.layout.fragment_search_result_user.
 */
public abstract class FragmentSearchResultUserBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.FrameLayout loading;

  @NonNull
  public final android.view.View noResults;

  /**
   * The views are stored as given, so their order is set by the subclass call. A plain View passed
   * in the wrong position would still compile.
   */
  protected FragmentSearchResultUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.FrameLayout loading,
      android.view.View noResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loading = loading;
    this.noResults = noResults;
  }

  @NonNull
  public static FragmentSearchResultUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root is returned unattached. The parent is used only for the
    // root's layout params.
    return ViewDataBinding.<FragmentSearchResultUserBinding>inflateInternal(inflater, R.layout.fragment_search_result_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved.
    return ViewDataBinding.<FragmentSearchResultUserBinding>inflateInternal(inflater, R.layout.fragment_search_result_user, null, false, DataBindingUtil.getDefaultComponent());
  }
}
