/*
 * Connects AddRecommendKeywordFragment's header, list, loading and reload views, and routes taps
 * on the reload button and search container to onClickReload and onClickSearch. The two clickable
 * views are kept in fields so unbind can detach their listeners before dropping every reference.
 * Calling unbind a second time throws IllegalStateException because target is already null.
 */
package com.mellatro.view.fragment.mynews;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public class AddRecommendKeywordFragment_ViewBinding implements Unbinder {
  private AddRecommendKeywordFragment target;

  /**
   * The reload button, held so unbind can remove its click listener.
   */
  private View view7f0908f2;

  /**
   * The search container, held for the same reason.
   */
  private View view7f090948;

  public AddRecommendKeywordFragment_ViewBinding(final AddRecommendKeywordFragment target,
      View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ViewGroup.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.reload_button, "method 'onClickReload'");
    view7f0908f2 = view;
    // The debouncing wrapper filters out repeated clicks that arrive together, so a quick double
    // tap does not reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_container, "method 'onClickSearch'");
    view7f090948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    AddRecommendKeywordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.list = null;
    target.loading = null;
    target.reload = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // back into the released fragment.
    view7f0908f2.setOnClickListener(null);
    view7f0908f2 = null;
    view7f090948.setOnClickListener(null);
    view7f090948 = null;
  }
}
