/*
 * Fills the fragment's list and empty-text fields from the inflated view and clears them on
 * unbind. The constructor requires both ids to exist with the stated view types.
 */
package com.mellatro.view.fragment.ranking;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public class CommentRankingFragment_ViewBinding implements Unbinder {
  private CommentRankingFragment target;

  public CommentRankingFragment_ViewBinding(CommentRankingFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentRankingFragment target = this.target;
    // Unbind may run only once. The target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyView = null;
  }
}
