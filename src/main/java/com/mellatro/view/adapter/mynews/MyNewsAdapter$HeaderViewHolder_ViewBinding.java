/*
 * Binds the single more-container view of a MyNewsAdapter.HeaderViewHolder when it is created and
 * nulls it on unbind. A second unbind throws.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class MyNewsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MyNewsAdapter.HeaderViewHolder target;

  public MyNewsAdapter$HeaderViewHolder_ViewBinding(MyNewsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // This is a required lookup, so a header layout without more_container fails here with
    // IllegalStateException.
    target.moreContainer = Utils.findRequiredViewAsType(source, R.id.more_container, "field 'moreContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MyNewsAdapter.HeaderViewHolder target = this.target;
    // The guard makes unbind one-shot: it works only while target is still set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreContainer = null;
  }
}
