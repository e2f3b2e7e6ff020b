/*
 * Binds three keyword slots, each made of a container, a label and an add button, into a
 * QueriesViewHolder. The lookups are required, so each list holds three views in _1 to _3 order,
 * matching the indexes initQueriesView uses. unbind clears the lists and throws on a second call.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class CreateMyNewsAdapter$QueriesViewHolder_ViewBinding implements Unbinder {
  private CreateMyNewsAdapter.QueriesViewHolder target;

  public CreateMyNewsAdapter$QueriesViewHolder_ViewBinding(CreateMyNewsAdapter.QueriesViewHolder target,
      View source) {
    this.target = target;

    // Index i of queryContainers, queryTextViews and addQueryButtons must refer to the same slot,
    // because initQueryView receives the three entries at one index together.
    target.queryContainers = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.query_container_1, "field 'queryContainers'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.query_container_2, "field 'queryContainers'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.query_container_3, "field 'queryContainers'", ViewGroup.class));
    target.queryTextViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.query_1, "field 'queryTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.query_2, "field 'queryTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.query_3, "field 'queryTextViews'", TextView.class));
    target.addQueryButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.add_query_1, "field 'addQueryButtons'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.add_query_2, "field 'addQueryButtons'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.add_query_3, "field 'addQueryButtons'", ViewGroup.class));
  }

  @Override
  public void unbind() {
    CreateMyNewsAdapter.QueriesViewHolder target = this.target;
    // Because target is nulled first, any later unbind hits the check above and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryContainers = null;
    target.queryTextViews = null;
    target.addQueryButtons = null;
  }
}
