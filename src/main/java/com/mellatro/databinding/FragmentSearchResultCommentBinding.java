/*
 * Gives typed access to the list, the loading frame and a nested sort-header binding in the
 * fragment_search_result_comment layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal, which returns the concrete subclass. Because sortHeader is
 * itself a binding, callers reach the header's views through it and not by id.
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
 * Binding for R.layout.fragment_search_result_comment.
 */
public abstract class FragmentSearchResultCommentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.FrameLayout loading;

  @NonNull
  public final com.mellatro.databinding.RowSortHeaderBinding sortHeader;

  /**
   * sortHeader is a child binding object, not a view. The subclass creates it from the included
   * layout and passes it in here.
   */
  protected FragmentSearchResultCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.FrameLayout loading,
      com.mellatro.databinding.RowSortHeaderBinding sortHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loading = loading;
    this.sortHeader = sortHeader;
  }

  @NonNull
  public static FragmentSearchResultCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent right away or
    // returned for the caller to add.
    return ViewDataBinding.<FragmentSearchResultCommentBinding>inflateInternal(inflater, R.layout.fragment_search_result_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the root is returned detached.
    return ViewDataBinding.<FragmentSearchResultCommentBinding>inflateInternal(inflater, R.layout.fragment_search_result_comment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
