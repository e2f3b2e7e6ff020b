/*
 * Links a UserPickAdapter.ViewHolder to its row's news widget and sponsored frame, and clears both
 * on unbind, which may run only once.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.NewsView;

public final class UserPickAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserPickAdapter.ViewHolder target;

  public UserPickAdapter$ViewHolder_ViewBinding(UserPickAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing under source or if the view found is not of the stated type.
    target.newsView = Utils.findRequiredViewAsType(source, R.id.news_view, "field 'newsView'", NewsView.class);
    target.sponsoredBaseView = Utils.findRequiredViewAsType(source, R.id.sponsored_base_view, "field 'sponsoredBaseView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    UserPickAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsView = null;
    target.sponsoredBaseView = null;
  }
}
