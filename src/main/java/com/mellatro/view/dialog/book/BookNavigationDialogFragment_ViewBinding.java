/*
 * Links the book navigation dialog's check_button to onClickCheck and undoes that link on unbind.
 * The constructor looks up the view as required, so a layout without that id fails at bind time.
 * It then installs a debouncing listener. unbind drops the target and the listener, and a second
 * call throws.
 */
package com.mellatro.view.dialog.book;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class BookNavigationDialogFragment_ViewBinding implements Unbinder {
  private BookNavigationDialogFragment target;

  private View view7f0901b1;

  @UiThread
  public BookNavigationDialogFragment_ViewBinding(BookNavigationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.check_button, "method 'onClickCheck'");
    view7f0901b1 = view;
    // Debouncing ignores rapid repeat taps, so onClickCheck, which posts an event and dismisses,
    // does not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheck();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
