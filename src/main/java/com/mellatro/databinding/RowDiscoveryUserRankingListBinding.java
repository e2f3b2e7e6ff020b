/*
 * Wraps the inflated row_discovery_user_ranking_list layout and exposes its RecyclerView as a
 * field. Both inflate methods pass the layout id to ViewDataBinding.inflateInternal with the
 * default DataBindingComponent. That call inflates the layout and returns the binding built for
 * it, whose constructor fills userRankingList.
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
 * Binding for R.layout.row_discovery_user_ranking_list.
 */
public abstract class RowDiscoveryUserRankingListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds by id, and final after that.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userRankingList;

  protected RowDiscoveryUserRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView userRankingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userRankingList = userRankingList;
  }

  @NonNull
  public static RowDiscoveryUserRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<RowDiscoveryUserRankingListBinding>inflateInternal(inflater, R.layout.row_discovery_user_ranking_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDiscoveryUserRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the row is inflated detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<RowDiscoveryUserRankingListBinding>inflateInternal(inflater, R.layout.row_discovery_user_ranking_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
