/*
 * Shows a sign-up dialog that offers registration through Facebook, Twitter or e-mail, and tags
 * every tracking event with the place the dialog was opened from. newInstance stores the From
 * value's name in the arguments. onCreateDialog reads it into from, sends the open event and
 * builds a title-less dialog that cannot be cancelled. The Facebook, Twitter and mail handlers
 * each send their tracking event and start an activity without dismissing the dialog. Only the
 * cancel button dismisses it.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.mellatro.view.activity.register.CreateAccountByEMailActivity;
import com.mellatro.view.activity.social.FacebookActivity;
import com.mellatro.view.activity.social.TwitterActivity;

public class RegisterDialogFragment extends DialogFragment {

    private static final String KEY_FROM = "from";

    @BindView(R.id.facebook_button_text)
    TextView facebookButtonTextView;
    @BindView(R.id.twitter_button_text)
    TextView twitterButtonTextView;
    @BindView(R.id.linked_in_button_text)
    TextView linkedInButtonTextView;

    private Unbinder unbinder;
    private String from;

    public static RegisterDialogFragment newInstance(From from) {
        RegisterDialogFragment fragment = new RegisterDialogFragment();
        Bundle args = new Bundle();
        // The constant's name is what gets stored and later sent to Tracking, so renaming a From
        // constant changes the tracked value.
        args.putString(KEY_FROM, from.name());
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * ログイン誘導をした位置です。
     */
    public enum From {
        mypicks,
        menu
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Every call of onCreateDialog sends the open event, so a dialog rebuilt by the fragment
        // manager reports it again.
        from = args.getString(KEY_FROM);
        Tracking.send(Actions.OPEN_REGISTER_DIALOG, from);

        Dialog dialog = new Dialog(requireActivity());

        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        dialog.setContentView(R.layout.fragment_register_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        unbinder = ButterKnife.bind(this, dialog.getWindow().getDecorView());

        initUIComponents();

        // Back presses and taps outside the dialog do not dismiss it; only onClickCancel does.
        setCancelable(false);

        return dialog;
    }

    private void initUIComponents() {
        // Each label is the register_dialog_button format filled with one service's display name;
        // only the text is set here.
        facebookButtonTextView.setText(getString(R.string.register_dialog_button,
                Social.Facebook.getDisplayName()));

        twitterButtonTextView.setText(getString(R.string.register_dialog_button,
                Social.Twitter.getDisplayName()));

        linkedInButtonTextView.setText(getString(R.string.register_dialog_button,
                Social.LINKED_IN.getDisplayName()));
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.facebook_button)
    void onClickFacebook() {
        Tracking.send(Actions.TAP_REGISTER_FB, from);
        // The dialog stays open behind the started activity.
        FacebookActivity.start(requireActivity(), SocialAuth.ToSignUp);
    }

    @OnClick(R.id.twitter_button)
    void onClickTwitter() {
        Tracking.send(Actions.TAP_REGISTER_TW, from);
        TwitterActivity.start(requireActivity(), SocialAuth.ToSignUp);
    }

    @OnClick(R.id.mail_button)
    void onClickMail() {
        Tracking.send(Actions.TAP_REGISTER_MAIL, from);
        Intent intent = new Intent(requireActivity(), CreateAccountByEMailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.cancel_button)
    void onClickCancel() {
        Tracking.send(Actions.CANCEL_REGISTER_DIALOG, from);
        dismiss();
    }

}
