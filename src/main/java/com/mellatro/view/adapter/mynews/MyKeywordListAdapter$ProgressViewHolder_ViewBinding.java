/*
 * Binds and releases the single progress bar of the progress row holder: the constructor finds it
 * by id in the root view as a required ProgressBar, and unbind clears the field again.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.legacy.R;

public final class MyKeywordListAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private MyKeywordListAdapter.ProgressViewHolder target;

  public MyKeywordListAdapter$ProgressViewHolder_ViewBinding(MyKeywordListAdapter.ProgressViewHolder target,
      View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyKeywordListAdapter.ProgressViewHolder target = this.target;
    // The first unbind nulls target, so calling unbind twice throws instead of clearing a holder
    // that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
  }
}
