/*
 * Binds the view with id recycler_view to NoCommentUsersFragment.recyclerView, and construction
 * throws if the view is missing or is not a RecyclerView. unbind clears the field, and a second
 * unbind throws IllegalStateException because target is already null.
 */
package com.mellatro.view.fragment.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public class NoCommentUsersFragment_ViewBinding implements Unbinder {
  private NoCommentUsersFragment target;

  public NoCommentUsersFragment_ViewBinding(NoCommentUsersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoCommentUsersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
