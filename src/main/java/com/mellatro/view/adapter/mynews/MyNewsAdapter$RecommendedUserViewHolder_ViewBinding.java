/*
 * Binds the three views of the recommended-user section row to its holder: the user list, the
 * header title and the search container. unbind releases them and can succeed only once.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class MyNewsAdapter$RecommendedUserViewHolder_ViewBinding implements Unbinder {
  private MyNewsAdapter.RecommendedUserViewHolder target;

  public MyNewsAdapter$RecommendedUserViewHolder_ViewBinding(MyNewsAdapter.RecommendedUserViewHolder target,
      View source) {
    this.target = target;

    // All three lookups are required; a missing id or wrong view type makes the constructor throw.
    target.userList = Utils.findRequiredViewAsType(source, R.id.recommended_user_list, "field 'userList'", RecyclerView.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.recommend_header_title, "field 'recommendTitle'", TextView.class);
    target.searchUser = Utils.findRequiredViewAsType(source, R.id.recommend_search_user_container, "field 'searchUser'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MyNewsAdapter.RecommendedUserViewHolder target = this.target;
    // The reference is nulled before the fields, so a second call throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userList = null;
    target.recommendTitle = null;
    target.searchUser = null;
  }
}
