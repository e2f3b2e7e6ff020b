/*
 * Connects LoginDialogFragment to its layout. Three text views and the LinkedIn button are
 * assigned to the fragment's fields. Five views get click listeners that call the fragment's
 * matching handlers. unbind clears those fields, removes every listener, and refuses a second
 * call.
 */
package com.mellatro.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class LoginDialogFragment_ViewBinding implements Unbinder {
    private LoginDialogFragment target;

    /**
     * One reference per clickable view, so unbind can remove every listener it added.
     */
    private View view7f090583;
    private View view7f0903bd;
    private View view7f090b46;
    private View view7f0905bc;
    private View view7f090178;

    public LoginDialogFragment_ViewBinding(final LoginDialogFragment target, View source) {
        this.target = target;

        View view;
        target.facebookButtonTextView = Utils.findRequiredViewAsType(source, R.id.facebook_button_text_view, "field 'facebookButtonTextView'", TextView.class);
        target.twitterButtonTextView = Utils.findRequiredViewAsType(source, R.id.twitter_button_text_view, "field 'twitterButtonTextView'", TextView.class);
        // The LinkedIn button is both stored in the fragment's field and wired to onClickLinkedIn,
        // so the same view is set twice.
        view = Utils.findRequiredView(source, R.id.linked_in_button, "field 'linkedInButton' and method 'onClickLinkedIn'");
        target.linkedInButton = view;
        view7f090583 = view;
        // The debouncing listener ignores rapid repeat taps, so LinkedInActivity is not started
        // twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinkedIn();
            }
        });
        // Text views for labels get no listener; their parent buttons handle the clicks.
        target.linkedInButtonTextView = Utils.findRequiredViewAsType(source, R.id.linked_in_button_text_view, "field 'linkedInButtonTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.facebook_button, "method 'onClickFacebook'");
        view7f0903bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFacebook();
            }
        });
        view = Utils.findRequiredView(source, R.id.twitter_button, "method 'onClickTwitter'");
        view7f090b46 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTwitter();
            }
        });
        // On the mail option the click listener is set on the text view itself rather than on a
        // separate button.
        view = Utils.findRequiredView(source, R.id.mail_button_text_view, "method 'onClickMail'");
        view7f0905bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMail();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onClickCancel'");
        view7f090178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        LoginDialogFragment target = this.target;
        // A cleared target means unbind already ran, and a second call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the fragment stops holding views after its view is destroyed.
        target.facebookButtonTextView = null;
        target.twitterButtonTextView = null;
        target.linkedInButton = null;
        target.linkedInButtonTextView = null;

        // Each listener is removed before its reference is dropped, because the listeners keep the
        // fragment reachable.
        view7f090583.setOnClickListener(null);
        view7f090583 = null;
        view7f0903bd.setOnClickListener(null);
        view7f0903bd = null;
        view7f090b46.setOnClickListener(null);
        view7f090b46 = null;
        view7f0905bc.setOnClickListener(null);
        view7f0905bc = null;
        view7f090178.setOnClickListener(null);
        view7f090178 = null;
    }
}
