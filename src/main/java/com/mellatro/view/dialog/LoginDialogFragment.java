/*
 * Non-cancelable login dialog with Facebook, Twitter, LinkedIn, mail and cancel buttons.
 * newInstance stores the screen it was opened from. onCreateDialog reads that value, builds a
 * full-width transparent dialog, binds its views and labels the three social buttons. Each click
 * handler then sends a tracking event tagged with that origin before starting the matching login
 * screen or dismissing.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.constants.Social;
import com.mellatro.constants.SocialAuth;
import com.mellatro.logic.Tracking;
import com.mellatro.util.message.Actions;
import com.mellatro.view.activity.login.LoginByMailLoginActivity;
import com.mellatro.view.activity.social.FacebookActivity;
import com.mellatro.view.activity.social.LinkedInActivity;
import com.mellatro.view.activity.social.TwitterActivity;

public class LoginDialogFragment extends DialogFragment {

    public enum From {
        mypicks, premium, menu
    }

    /**
     * Argument key under which the From name is stored.
     */
    private static final String KEY_FROM = "from";

    @BindView(R.id.facebook_button_text_view)
    TextView facebookButtonTextView;
    @BindView(R.id.twitter_button_text_view)
    TextView twitterButtonTextView;
    @BindView(R.id.linked_in_button)
    View linkedInButton;
    @BindView(R.id.linked_in_button_text_view)
    TextView linkedInButtonTextView;

    private Unbinder unbinder;

    /**
     * Origin label read from the arguments in onCreateDialog and attached to every tracking event.
     */
    private String from;

    /**
     * Only the enum's name string is stored, so getting the arguments in onCreateDialog depends on
     * creating the fragment through this method.
     */
    public static LoginDialogFragment newInstance(From from) {

        LoginDialogFragment fragment = new LoginDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_FROM, from.name());
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments is only non-null when the fragment came from newInstance; otherwise this
        // line throws.
        from = getArguments().getString(KEY_FROM);
        Tracking.send(Actions.OPEN_LOGIN_DIALOG, from);

        Dialog dialog = new Dialog(requireActivity());
        // The no-title feature must be requested before setContentView, or the window rejects it.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.setContentView(R.layout.fragment_login_dialog);
        // A transparent window background lets the layout's own shape and margins define what is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding must follow setContentView so the decor view already holds the layout's views
        // that initUIComponents uses.
        unbinder = ButterKnife.bind(this, dialog.getWindow().getDecorView());

        initUIComponents();

        // Back presses and outside touches do not close the dialog; only the cancel button calls
        // dismiss.
        setCancelable(false);

        return dialog;
    }

    /**
     * All three labels use the same format string, filled with each network's display name.
     */
    private void initUIComponents() {
        facebookButtonTextView.setText(getString(R.string.login_dialog_button, Social.Facebook.getDisplayName()));
        twitterButtonTextView.setText(getString(R.string.login_dialog_button, Social.Twitter.getDisplayName()));
        linkedInButtonTextView.setText(getString(R.string.login_dialog_button, Social.LINKED_IN.getDisplayName()));
    }

    @Override
    public void onDestroyView() {
        // Null when onCreateDialog never ran, in which case there is nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Opens the Facebook activity in login mode; the dialog itself is not dismissed here.
     */
    @OnClick(R.id.facebook_button)
    void onClickFacebook() {
        Tracking.send(Actions.TAP_LOGIN_FB, from);
        FacebookActivity.start(requireActivity(), SocialAuth.ToLogin);
    }

    @OnClick(R.id.twitter_button)
    void onClickTwitter() {
        Tracking.send(Actions.TAP_LOGIN_TW, from);
        TwitterActivity.start(requireActivity(), SocialAuth.ToLogin);
    }

    @OnClick(R.id.linked_in_button)
    void onClickLinkedIn() {
        Tracking.send(Actions.TAP_LOGIN_LN, from);
        LinkedInActivity.start(requireActivity(), SocialAuth.ToLogin);
    }

    /**
     * Mail login opens LoginByMailLoginActivity directly with no extra data.
     */
    @OnClick(R.id.mail_button_text_view)
    void onClickMail() {
        Tracking.send(Actions.TAP_LOGIN_MAIL, from);
        Intent intent = new Intent(requireActivity(), LoginByMailLoginActivity.class);
        startActivity(intent);
    }

    /**
     * Sends the cancel event before dismissing, the only path that closes this dialog.
     */
    @OnClick(R.id.cancel_button)
    void onClickCancel() {
        Tracking.send(Actions.CANCEL_LOGIN_DIALOG, from);
        dismiss();
    }
}
