/*
 * Binds the follow-section header's category_name view into a FollowHeaderViewHolder and clears it
 * on unbind. The lookup is optional, so a layout without that id leaves the field null instead of
 * throwing.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class CreateMyNewsAdapter$FollowHeaderViewHolder_ViewBinding implements Unbinder {
  private CreateMyNewsAdapter.FollowHeaderViewHolder target;

  public CreateMyNewsAdapter$FollowHeaderViewHolder_ViewBinding(CreateMyNewsAdapter.FollowHeaderViewHolder target,
      View source) {
    this.target = target;

    target.categoryName = Utils.findOptionalViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateMyNewsAdapter.FollowHeaderViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
  }
}
