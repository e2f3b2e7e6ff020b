/*
 * Binds the root, spinner and text views of a load-more row to a
 * MyNewsAdapter.ProgressInnerViewHolder and nulls them on unbind. All three lookups are required.
 * A second unbind throws IllegalStateException.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class MyNewsAdapter$ProgressInnerViewHolder_ViewBinding implements Unbinder {
  private MyNewsAdapter.ProgressInnerViewHolder target;

  public MyNewsAdapter$ProgressInnerViewHolder_ViewBinding(MyNewsAdapter.ProgressInnerViewHolder target,
      View source) {
    this.target = target;

    // The root is found by a literal id that the recommend-news header binding also uses for its
    // container, so both layouts share that id.
    target.baseView = Utils.findRequiredViewAsType(source, 2131296487, "field 'baseView'", ViewGroup.class);
    // Must be a ProgressBar; any other widget with this id makes the cast check throw.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.loadMoreText = Utils.findRequiredViewAsType(source, R.id.load_more_text, "field 'loadMoreText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyNewsAdapter.ProgressInnerViewHolder target = this.target;
    // A null target shows the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseView = null;
    target.progress = null;
    target.loadMoreText = null;
  }
}
