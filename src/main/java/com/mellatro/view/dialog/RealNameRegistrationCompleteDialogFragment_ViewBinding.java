/*
 * Wires the next button of RealNameRegistrationCompleteDialogFragment to onClickNext and removes
 * that listener on unbind, which throws if it is called a second time.
 */
package com.mellatro.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class RealNameRegistrationCompleteDialogFragment_ViewBinding implements Unbinder {
  private RealNameRegistrationCompleteDialogFragment target;

  private View view7f0a0821;

  public RealNameRegistrationCompleteDialogFragment_ViewBinding(
      final RealNameRegistrationCompleteDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if next_button is absent from the bound layout.
    view = Utils.findRequiredView(source, R.id.next_button, "method 'onClickNext'");
    view7f0a0821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Clearing both the listener and the field lets the view and the fragment be released
    // independently.
    view7f0a0821.setOnClickListener(null);
    view7f0a0821 = null;
  }
}
