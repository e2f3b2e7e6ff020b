/*
 * Wires the two buttons of PremiumRegistrationRequestDialogFragment to its click handlers and
 * removes those listeners on unbind. No fields are bound, so unbind clears only its own
 * references.
 */
package com.mellatro.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class PremiumRegistrationRequestDialogFragment_ViewBinding implements Unbinder {
  private PremiumRegistrationRequestDialogFragment target;

  private View view7f0a0567;

  private View view7f0a01a1;

  public PremiumRegistrationRequestDialogFragment_ViewBinding(
      final PremiumRegistrationRequestDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view; the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.go_forward_button, "method 'onClickGoForwardButton'");
    view7f0a0567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGoForwardButton();
      }
    });
    view = Utils.findRequiredView(source, com.facebook.R.id.cancel_button, "method 'onClickCancelButton'");
    view7f0a01a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelButton();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listeners hold.
    view7f0a0567.setOnClickListener(null);
    view7f0a0567 = null;
    view7f0a01a1.setOnClickListener(null);
    view7f0a01a1 = null;
  }
}
