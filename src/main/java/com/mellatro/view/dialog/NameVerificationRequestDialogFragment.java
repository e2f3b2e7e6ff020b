/*
 * Shows a title-less dialog with a transparent background that lets the user choose how to verify
 * their real name, and reports the choice. show packs VerifyTrackingParams into the fragment
 * arguments. onCreateDialog reads them back into params, sends the open tracking event, and then
 * the three click handlers act on that state. The Facebook and card buttons post a
 * RealNameRegistrationEvent on the shared bus, carrying this class and the tapped button id, and
 * leave the next step to whatever subscribes. Cancel only sends a tracking event, and every
 * handler dismisses the dialog.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.realname.RealNameRegistrationEvent;
import com.mellatro.logic.Tracking;
import com.mellatro.util.message.Actions;
import com.mellatro.util.tracking.VerifyTrackingParams;

/**
 * 実名認証リクエストダイアログ
 *
 * 認証手段を選択してもらう
 */
public class NameVerificationRequestDialogFragment extends DialogFragment {

    private static final String KEY_PARAMS = "params";

    private Unbinder unbinder;
    private VerifyTrackingParams params;

    /**
     * Adds the fragment with no tag. commitAllowingStateLoss lets this run even after the activity
     * has saved its state, at the cost that the add may be lost if the activity is later restored.
     */
    public static void show(@NonNull FragmentManager fm, @NonNull VerifyTrackingParams params) {
        NameVerificationRequestDialogFragment fragment = new NameVerificationRequestDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PARAMS, params);
        fragment.setArguments(args);

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        params = (VerifyTrackingParams) args.getSerializable(KEY_PARAMS);

        Dialog dialog = new Dialog(requireActivity());
        Window window = dialog.getWindow();
        // requestFeature has to come before setContentView, because Android only accepts window
        // features before content is added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.setContentView(R.layout.fragment_name_verification_request_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Binding to the decor view lets ButterKnife find the buttons in the layout just set. The
        // returned Unbinder is kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, dialog.getWindow().getDecorView());

        Tracking.sendNameVerificationMessage(Actions.VERIFY_OPEN_DIALOG, params);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        // unbinder is assigned only in onCreateDialog, so this guards against it never having been
        // set.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.facebook_button)
    void onClickFacebook() {
        BusHolder.getBus().post(new RealNameRegistrationEvent(getClass(), R.id.facebook_button));
        dismiss();
    }

    @OnClick(R.id.card_button)
    void onClickCard() {
        BusHolder.getBus().post(new RealNameRegistrationEvent(getClass(), R.id.card_button));
        dismiss();
    }

    @OnClick(R.id.cancel_button)
    void onClickCancel() {
        // Uses the params read in onCreateDialog, which has run by the time any button exists to
        // be clicked.
        Tracking.sendNameVerificationMessage(Actions.VERIFY_CANCEL_DIALOG, params);
        dismiss();
    }

}
