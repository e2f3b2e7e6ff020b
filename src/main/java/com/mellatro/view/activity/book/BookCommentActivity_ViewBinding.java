/*
 * Binds BookCommentActivity's header, loading view, footer and pick-count text, and routes
 * pick-button taps to onClickPickButton through a debouncing listener. unbind() nulls those fields
 * and detaches the listener. It throws if called a second time.
 */
package com.mellatro.view.activity.book;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public class BookCommentActivity_ViewBinding implements Unbinder {
  private BookCommentActivity target;

  /**
   * Kept only so unbind() can reach the pick button and remove its listener.
   */
  private View view2131298180;

  @UiThread
  public BookCommentActivity_ViewBinding(BookCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookCommentActivity_ViewBinding(final BookCommentActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ViewGroup.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ViewGroup.class);
    target.footerPickText = Utils.findRequiredViewAsType(source, R.id.footer_pick_text, "field 'footerPickText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pick_button, "method 'onClickPickButton'");
    view2131298180 = view;
    // Repeated quick taps are collapsed, so onClickPickButton runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPickButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCommentActivity target = this.target;
    // A null target means unbind() already ran; nulling it next makes any later call fail the same
    // way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.loading = null;
    target.footer = null;
    target.footerPickText = null;

    // The listener holds the activity, so it is removed before the reference is dropped.
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
  }
}
