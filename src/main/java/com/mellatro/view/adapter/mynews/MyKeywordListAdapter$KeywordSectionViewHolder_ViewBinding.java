/*
 * Wires up and releases the five views of a keyword row holder. The constructor finds each id in
 * the given root view and stores the view, checked against its expected type, in the holder's
 * package-private fields. It fails if any view is absent or has the wrong type. unbind sets the
 * same fields back to null.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.legacy.R;

public final class MyKeywordListAdapter$KeywordSectionViewHolder_ViewBinding implements Unbinder {
  private MyKeywordListAdapter.KeywordSectionViewHolder target;

  public MyKeywordListAdapter$KeywordSectionViewHolder_ViewBinding(MyKeywordListAdapter.KeywordSectionViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", TextView.class);
    target.follower = Utils.findRequiredViewAsType(source, R.id.follower, "field 'follower'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", Button.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyKeywordListAdapter.KeywordSectionViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws; each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.keyword = null;
    target.follower = null;
    target.follow = null;
    target.progress = null;
  }
}
