/*
 * Puts the progress row's single ProgressBar into its holder's field and clears it on unbind.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class MyListAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private MyListAdapter.ProgressViewHolder target;

  @UiThread
  public MyListAdapter$ProgressViewHolder_ViewBinding(MyListAdapter.ProgressViewHolder target,
      View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListAdapter.ProgressViewHolder target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
  }
}
