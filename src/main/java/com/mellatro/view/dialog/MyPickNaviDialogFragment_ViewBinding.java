/*
 * Connects MyPickNaviDialogFragment's views and click handlers to a given root view, and releases
 * them again. The constructor fills mypicksImage and cancelButton and wires the cancel and check
 * buttons to onClickCancel and onClickCheck. unbind undoes each of these steps and can run only
 * once.
 */
package com.mellatro.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class MyPickNaviDialogFragment_ViewBinding implements Unbinder {
  private MyPickNaviDialogFragment target;

  private View view7f0a01a1;

  private View view7f0a01e0;

  public MyPickNaviDialogFragment_ViewBinding(final MyPickNaviDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not an ImageView; the quoted text only names the field
    // in that error.
    target.mypicksImage = Utils.findRequiredViewAsType(source, R.id.mypicks_image, "field 'mypicksImage'", ImageView.class);
    view = Utils.findRequiredView(source, com.facebook.R.id.cancel_button, "field 'cancelButton' and method 'onClickCancel'");
    target.cancelButton = Utils.castView(view, com.facebook.R.id.cancel_button, "field 'cancelButton'", ViewGroup.class);
    view7f0a01a1 = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_button, "method 'onClickCheck'");
    view7f0a01e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheck();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is nulled.
    MyPickNaviDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mypicksImage = null;
    target.cancelButton = null;

    view7f0a01a1.setOnClickListener(null);
    view7f0a01a1 = null;
    view7f0a01e0.setOnClickListener(null);
    view7f0a01e0 = null;
  }
}
