/*
 * Links the header field of NoCommentUsersActivity to its view and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and unbind may be called only once.
 */
package com.mellatro.view.activity.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.legacy.R;
import com.mellatro.view.widget.header.Header;

public class NoCommentUsersActivity_ViewBinding implements Unbinder {
  private NoCommentUsersActivity target;

  public NoCommentUsersActivity_ViewBinding(NoCommentUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoCommentUsersActivity_ViewBinding(NoCommentUsersActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
  }

  @Override
  public void unbind() {
    NoCommentUsersActivity target = this.target;
    // A second unbind throws, because the first one clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
