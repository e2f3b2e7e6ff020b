/*
 * Wires LoginItemsFragment to its layout. The constructor copies six views into the fragment's
 * fields and attaches debounced click listeners to the LinkedIn, Facebook, Twitter and mail
 * buttons, each forwarding to the matching handler. unbind clears those fields and listeners and
 * may be called only once.
 */
package com.mellatro.view.fragment.registration;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class LoginItemsFragment_ViewBinding implements Unbinder {
  private LoginItemsFragment target;

  /**
   * The four view fields hold the clickable buttons only so unbind can remove their listeners;
   * each listener captures target.
   */
  private View view2131297667;

  private View view2131297213;

  private View view2131299142;

  private View view2131297724;

  public LoginItemsFragment_ViewBinding(final LoginItemsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type, so a layout missing any of these ids cannot be bound.
    target.agreementTextView = Utils.findRequiredViewAsType(source, R.id.agreementTextView, "field 'agreementTextView'", TextView.class);
    target.facebookButtonText = Utils.findRequiredViewAsType(source, R.id.facebook_button_text, "field 'facebookButtonText'", TextView.class);
    target.twitterButtonText = Utils.findRequiredViewAsType(source, R.id.twitter_button_text, "field 'twitterButtonText'", TextView.class);
    // linkedin_button is the only button that is both stored in a field and given a click handler;
    // the other three buttons are looked up just to attach listeners.
    view = Utils.findRequiredView(source, R.id.linkedin_button, "field 'linkedInButton' and method 'onClickLinkedInButton'");
    target.linkedInButton = view;
    view2131297667 = view;
    // DebouncingOnClickListener ignores extra clicks that arrive while one is pending, so a double
    // tap starts the login screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinkedInButton();
      }
    });
    target.linkedInButtonText = Utils.findRequiredViewAsType(source, R.id.linkedin_button_text, "field 'linkedInButtonText'", TextView.class);
    target.mailButtonText = Utils.findRequiredViewAsType(source, R.id.mail_button_text, "field 'mailButtonText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.facebook_button, "method 'onClickFacebookButton'");
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebookButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_button, "method 'onClickTwitterButton'");
    view2131299142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwitterButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_button, "method 'onClickMailButton'");
    view2131297724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMailButton();
      }
    });
  }

  @Override
  public void unbind() {
    LoginItemsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a repeated unbind fail at the check above.
    this.target = null;

    target.agreementTextView = null;
    target.facebookButtonText = null;
    target.twitterButtonText = null;
    target.linkedInButton = null;
    target.linkedInButtonText = null;
    target.mailButtonText = null;

    view2131297667.setOnClickListener(null);
    view2131297667 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131299142.setOnClickListener(null);
    view2131299142 = null;
    view2131297724.setOnClickListener(null);
    view2131297724 = null;
  }
}
