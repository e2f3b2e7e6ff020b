/*
 * Looks up the RecyclerView and loading ViewGroup of a WatchNewsFragment by id and stores them in
 * its fields, then nulls both fields on unbind. The constructor must run first, and a repeated
 * unbind is refused.
 */
package com.mellatro.view.fragment.watch;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public class WatchNewsFragment_ViewBinding implements Unbinder {
  private WatchNewsFragment target;

  public WatchNewsFragment_ViewBinding(WatchNewsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    WatchNewsFragment target = this.target;
    // target is set to null before the fields are cleared, so any call after the first throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
  }
}
