/*
 * Binds a HeaderViewHolder's four fields to the views of an inflated header row, and clears them
 * once on unbind, the same way the contents binding does.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class SearchInterestAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SearchInterestAdapter.HeaderViewHolder target;

  @UiThread
  public SearchInterestAdapter$HeaderViewHolder_ViewBinding(SearchInterestAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the header layout with a matching type, or the lookup throws when the
    // header holder is built.
    target.addKeywordContainer = Utils.findRequiredViewAsType(source, R.id.add_keyword_container, "field 'addKeywordContainer'", ViewGroup.class);
    target.addAccountContainer = Utils.findRequiredViewAsType(source, R.id.add_account_container, "field 'addAccountContainer'", ViewGroup.class);
    target.followingContainer = Utils.findRequiredViewAsType(source, R.id.following_container, "field 'followingContainer'", ViewGroup.class);
    target.followTotalCount = Utils.findRequiredViewAsType(source, R.id.follow_total_count, "field 'followTotalCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInterestAdapter.HeaderViewHolder target = this.target;
    // Throws on a second call. The target is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addKeywordContainer = null;
    target.addAccountContainer = null;
    target.followingContainer = null;
    target.followTotalCount = null;
  }
}
