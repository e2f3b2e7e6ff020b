/*
 * Looks up the header, recycler list and loading container in a SimilarChildNewsActivity layout
 * and stores them in the activity's fields; unbind nulls those fields once and rejects a second
 * call.
 */
package com.mellatro.view.activity.watch;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public class SimilarChildNewsActivity_ViewBinding implements Unbinder {
  private SimilarChildNewsActivity target;

  public SimilarChildNewsActivity_ViewBinding(SimilarChildNewsActivity target) {
    // Uses the decor view as the search root, which only works after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SimilarChildNewsActivity_ViewBinding(SimilarChildNewsActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, 2131297434, "field 'header'", Header.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, 2131297695, "field 'loading'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SimilarChildNewsActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.recyclerView = null;
    target.loading = null;
  }
}
