/*
 * Asks the user to confirm a cancellation with OK and Cancel buttons. Cancel only closes the
 * dialog, while OK may send a tracking event, then posts a click event on the shared bus and
 * closes. The factory stores the source string, an optional Actions value and an optional answered
 * number, and leaves out any key whose value is null. onOkButton reads these back to choose the
 * tracking call: a survey report when an answer is present, an event without the user for
 * temporary users, and otherwise an event tagged with the user. No tracking happens without an
 * Actions value.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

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

public class StudentRegistrationCancelDialogFragment extends DialogFragment {

    /**
     * With no survey answer stored, OK never takes the survey branch.
     */
    public static StudentRegistrationCancelDialogFragment newInstance(String from, Actions actions) {
        return newInstance(from, actions, null);
    }

    public static StudentRegistrationCancelDialogFragment newInstance(String from, Actions actions, Integer answered) {
        StudentRegistrationCancelDialogFragment fragment = new StudentRegistrationCancelDialogFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        // Leaving the key out when the value is null makes getSerializable return null later,
        // which turns off tracking in onOkButton.
        if (actions != null) {
            args.putSerializable("actions", actions);
        }
        if(answered != null) {
            args.putSerializable("answered", answered);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public StudentRegistrationCancelDialogFragment() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(requireActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );
        dialog.setContentView(R.layout.fragment_student_registration_cancel_dialog);
        //ダイアログの背景色を設定
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //butterknife
        ButterKnife.bind(this, dialog.getWindow().getDecorView());
        setCancelable(false);
        return dialog;
    }

    /**
     * Closes without tracking and without posting any bus event.
     */
    @OnClick(R.id.cancel_button)
    void onCancelButton() {
        dismiss();
    }

    @OnClick(R.id.ok)
    void onOkButton() {
        String from = "";
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
        Integer answered = (Integer)getArguments().getSerializable("answered");
        Actions actions = (Actions)getArguments().getSerializable("actions");

        UserModel user = UserLogic.getInstance().getSelf();
        // Example: if actions is set and answered is 2, the cancel survey is sent with answer 2
        // even for a temporary user, because the answer check comes first.
        if (actions != null) {
            if (answered != null) {
                Tracking.sendCancelSurvey(user.getUser(), answered);
            } else if (UserLogic.getInstance().isTemporary()){
                Tracking.send(actions, from);
            } else {
                Tracking.send(actions, user.getUser(), from);
            }
        }

        // This is posted on every OK tap, whether or not tracking ran.
        BusHolder.getBus().post(new ButtonClickEvent(getClass(), R.id.ok));
        dismiss();
    }
}
