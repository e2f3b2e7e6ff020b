/*
 * Shows a non-cancelable, title-less dialog that takes its title text from the arguments bundle.
 * On OK it records a tracking event, announces the click on the shared event bus, and closes.
 * newInstance stores "from" and "title" in the arguments so both survive fragment recreation.
 * onCreateDialog reads the title, and onOkButton reads "from" for the tracking call. The OK
 * handler is wired by ButterKnife.bind, which has to run after setContentView so the button exists
 * in the window's view tree.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellatro.R;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.ButtonClickEvent;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.UserModel;
import com.mellatro.util.message.Actions;

public class StudentRegistrationAlreadyApplyDialogFragment extends DialogFragment {

    /**
     * Callers should use this factory rather than the empty constructor, because the dialog reads
     * both values back from its arguments.
     */
    public static StudentRegistrationAlreadyApplyDialogFragment newInstance(String from, String title) {
        StudentRegistrationAlreadyApplyDialogFragment fragment = new StudentRegistrationAlreadyApplyDialogFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public StudentRegistrationAlreadyApplyDialogFragment() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The empty default is used only when no arguments were set at all.
        String title = "";
        if (getArguments() != null)
            title = getArguments().getString("title");
        final Dialog dialog = new Dialog(requireActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );
        // This must come before the findViewById and bind calls below, or neither the title view
        // nor the OK button would be found.
        dialog.setContentView(R.layout.fragment_student_registration_already_apply_dialog);
        //ダイアログの背景色を設定
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.title)).setText(title);
        //butterknife
        ButterKnife.bind(this, dialog.getWindow().getDecorView());
        // Back presses and outside taps do not close the dialog, so the OK button is the only exit
        // this class provides.
        setCancelable(false);
        return dialog;
    }

    @OnClick(R.id.ok)
    void onOkButton() {
        String from = "";
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
        // The user is attached to the event only when a self user exists; otherwise the event
        // carries just the source string.
        UserModel user = UserLogic.getInstance().getSelf();

        if(user != null) {
            Tracking.send(Actions.SKT18_DENY_CAMPAIGN, user.getUser(), from);
        } else {
            Tracking.send(Actions.SKT18_DENY_CAMPAIGN, from);
        }

        // The event is identified by this class and the OK id, and it is posted before dismiss so
        // bus listeners hear of the click first.
        BusHolder.getBus().post(new ButtonClickEvent(getClass(), R.id.ok));
        dismiss();
    }
}
