/*
 * Binds the title and subtitle views of the intro row into a HeaderViewHolder, so initHeaderView
 * can set the feed or non-feed text on them. Both lookups are required and throw on a missing
 * view. unbind clears both fields, and a second unbind throws.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class CreateMyNewsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CreateMyNewsAdapter.HeaderViewHolder target;

  public CreateMyNewsAdapter$HeaderViewHolder_ViewBinding(CreateMyNewsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, com.mellatro.R.id.sub_title, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateMyNewsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
