/*
 * Connects the three buttons of NameVerificationRequestDialogFragment to its click handlers, and
 * removes those connections on unbind. The constructor looks up each view in source, keeps it in
 * its own field and installs a DebouncingOnClickListener that forwards to the fragment. unbind
 * clears those listeners, so the fragment is no longer reached through them.
 */
package com.mellatro.view.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class NameVerificationRequestDialogFragment_ViewBinding implements Unbinder {
  private NameVerificationRequestDialogFragment target;

  private View view2131297213;

  private View view2131296642;

  private View view2131296632;

  @UiThread
  public NameVerificationRequestDialogFragment_ViewBinding(
      final NameVerificationRequestDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and puts the description string in
    // its message.
    view = Utils.findRequiredView(source, R.id.facebook_button, "method 'onClickFacebook'");
    view2131297213 = view;
    // DebouncingOnClickListener drops extra clicks that arrive back to back, so a double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_button, "method 'onClickCard'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onClickCancel'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners hold the constructor's target parameter, not the field, so removing them is
    // what actually stops further calls into the fragment.
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
  }
}
