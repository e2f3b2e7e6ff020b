/*
 * Binds AbstractUserListFragment's list and empty-text views from the inflated layout. It fails if
 * either id is missing or has the wrong type, and nulls both fields on unbind.
 */
package com.mellatro.view.fragment.library;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public class AbstractUserListFragment_ViewBinding implements Unbinder {
  private AbstractUserListFragment target;

  @UiThread
  public AbstractUserListFragment_ViewBinding(AbstractUserListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractUserListFragment target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.empty = null;
  }
}
