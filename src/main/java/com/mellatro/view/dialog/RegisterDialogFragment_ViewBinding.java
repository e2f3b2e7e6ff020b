/*
 * Connects the three label fields and four click handlers of RegisterDialogFragment to views in
 * source, and removes them on unbind. Each button is looked up and kept in its own field. It then
 * gets a DebouncingOnClickListener that forwards to the matching fragment method and drops extra
 * clicks that arrive back to back.
 */
package com.mellatro.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class RegisterDialogFragment_ViewBinding implements Unbinder {
  private RegisterDialogFragment target;

  private View view2131297213;

  private View view2131299142;

  private View view2131297724;

  private View view2131296632;

  @UiThread
  public RegisterDialogFragment_ViewBinding(final RegisterDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not a TextView, so layout
    // changes show up at bind time.
    target.facebookButtonTextView = Utils.findRequiredViewAsType(source, R.id.facebook_button_text, "field 'facebookButtonTextView'", TextView.class);
    target.twitterButtonTextView = Utils.findRequiredViewAsType(source, R.id.twitter_button_text, "field 'twitterButtonTextView'", TextView.class);
    target.linkedInButtonTextView = Utils.findRequiredViewAsType(source, R.id.linked_in_button_text, "field 'linkedInButtonTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.facebook_button, "method 'onClickFacebook'");
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_button, "method 'onClickTwitter'");
    view2131299142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_button, "method 'onClickMail'");
    view2131297724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMail();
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
    // The local copy lets the field be cleared before the fragment's fields, so a second call
    // fails at the check.
    RegisterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebookButtonTextView = null;
    target.twitterButtonTextView = null;
    target.linkedInButtonTextView = null;

    // The listeners capture the constructor's target parameter, so clearing them is what stops
    // clicks from reaching the fragment after unbind.
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131299142.setOnClickListener(null);
    view2131299142 = null;
    view2131297724.setOnClickListener(null);
    view2131297724 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
  }
}
