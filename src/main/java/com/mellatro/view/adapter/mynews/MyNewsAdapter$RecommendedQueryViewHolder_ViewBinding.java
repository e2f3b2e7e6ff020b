/*
 * Binds the three views of the recommended-keyword section row to its holder: the keyword list,
 * the header title and the search container. unbind releases them and can succeed only once.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class MyNewsAdapter$RecommendedQueryViewHolder_ViewBinding implements Unbinder {
  private MyNewsAdapter.RecommendedQueryViewHolder target;

  public MyNewsAdapter$RecommendedQueryViewHolder_ViewBinding(MyNewsAdapter.RecommendedQueryViewHolder target, View source) {
    this.target = target;

    // Any of the three lookups throws when its id is missing or the view is of the wrong type, so
    // the layout must contain all of them.
    target.queryList = Utils.findRequiredViewAsType(source, R.id.recommended_query_list, "field 'queryList'", RecyclerView.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.recommend_keyword_header_title, "field 'recommendTitle'", TextView.class);
    target.searchQuery = Utils.findRequiredViewAsType(source, R.id.recommend_search_query_container, "field 'searchQuery'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MyNewsAdapter.RecommendedQueryViewHolder target = this.target;
    // The holder reference is cleared first, so repeated unbinds are detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryList = null;
    target.recommendTitle = null;
    target.searchQuery = null;
  }
}
