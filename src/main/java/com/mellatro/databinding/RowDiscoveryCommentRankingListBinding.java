/*
 * Exposes the one RecyclerView of the discovery comment-ranking list row and inflates that layout.
 * A subclass finds the list and passes it through the protected constructor. Both inflate methods
 * use inflateInternal with the default component; the shorter one passes no parent and does not
 * attach.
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
 * Binding for R.layout.row_discovery_comment_ranking_list.
 */
public abstract class RowDiscoveryCommentRankingListBinding extends ViewDataBinding {
  /**
   * Only the list view is held here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView discoveryCommentRankingList;

  protected RowDiscoveryCommentRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView discoveryCommentRankingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryCommentRankingList = discoveryCommentRankingList;
  }

  @NonNull
  public static RowDiscoveryCommentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowDiscoveryCommentRankingListBinding>inflateInternal(inflater, R.layout.row_discovery_comment_ranking_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDiscoveryCommentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowDiscoveryCommentRankingListBinding>inflateInternal(inflater, R.layout.row_discovery_comment_ranking_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
