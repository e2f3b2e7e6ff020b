/*
 * Binds MuteFragment's list view and empty-text view from the given root view, failing if either
 * is absent, and unbind clears both fields. unbind works only once, because a second call finds
 * target already null and throws IllegalStateException.
 */
package com.mellatro.view.fragment.library;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public class MuteFragment_ViewBinding implements Unbinder {
  private MuteFragment target;

  public MuteFragment_ViewBinding(MuteFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, 2131297683, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    MuteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.empty = null;
  }
}
