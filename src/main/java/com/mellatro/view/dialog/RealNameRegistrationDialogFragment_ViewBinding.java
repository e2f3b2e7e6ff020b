/*
 * Wires the facebook, card and cancel buttons of RealNameRegistrationDialogFragment to
 * onClickFacebook, onClickCard and onCancel. Each view is kept so that unbind can detach its
 * listener. Construction fails if any of the three views is missing, and unbind may run only once.
 */
package com.mellatro.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class RealNameRegistrationDialogFragment_ViewBinding implements Unbinder {
  private RealNameRegistrationDialogFragment target;

  private View view7f0a0490;

  private View view7f0a01ad;

  private View view7f0a01a1;

  public RealNameRegistrationDialogFragment_ViewBinding(
      final RealNameRegistrationDialogFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the handler in the error thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.facebook_button, "method 'onClickFacebook'");
    view7f0a0490 = view;
    // Debounced, so a quick double tap does not post two registration events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_button, "method 'onClickCard'");
    view7f0a01ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCard();
      }
    });
    view = Utils.findRequiredView(source, com.facebook.R.id.cancel_button, "method 'onCancel'");
    view7f0a01a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment reference is dropped before the listeners, so a second call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f0a0490.setOnClickListener(null);
    view7f0a0490 = null;
    view7f0a01ad.setOnClickListener(null);
    view7f0a01ad = null;
    view7f0a01a1.setOnClickListener(null);
    view7f0a01a1 = null;
  }
}
