/*
 * Connects the fragment's view fields and click handlers to views in the inflated layout. The
 * constructor finds each view by id, assigns list, loading, reload, footer and footerTextView, and
 * installs debouncing click listeners. The footer's listener calls onClickCreateMyNews, and the
 * listener on the view with the numeric id calls onClickReload. Both clicked views are kept in
 * their own fields so unbind can detach them. unbind may run only once: it clears target first,
 * then the fragment's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.mellatro.view.fragment.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class CreateMyNewsFeedFragment_ViewBinding implements Unbinder {
  private CreateMyNewsFeedFragment target;

  private View view7f090266;

  private View view7f0908f2;

  public CreateMyNewsFeedFragment_ViewBinding(final CreateMyNewsFeedFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'list'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ViewGroup.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", ViewGroup.class);
    // A single lookup serves both the click listener and the cast footer field.
    view = Utils.findRequiredView(source, R.id.create_mynews_footer, "field 'footer' and method 'onClickCreateMyNews'");
    target.footer = Utils.castView(view, R.id.create_mynews_footer, "field 'footer'", ViewGroup.class);
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateMyNews();
      }
    });
    target.footerTextView = Utils.findRequiredViewAsType(source, R.id.create_mynews_footer_text, "field 'footerTextView'", TextView.class);
    view = Utils.findRequiredView(source, 2131298546, "method 'onClickReload'");
    view7f0908f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReload();
      }
    });
  }

  @Override
  public void unbind() {
    CreateMyNewsFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.loading = null;
    target.reload = null;
    target.footer = null;
    target.footerTextView = null;

    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f0908f2.setOnClickListener(null);
    view7f0908f2 = null;
  }
}
