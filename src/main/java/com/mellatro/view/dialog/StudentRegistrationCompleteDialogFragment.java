/*
 * Shows a fixed completion dialog from its own layout, with a single Next button that only closes
 * it. It uses no arguments, tracking or bus events, so it can be created with the empty
 * constructor. Like the other registration dialogs, it cannot be dismissed by a back press or an
 * outside tap.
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

public class StudentRegistrationCompleteDialogFragment extends DialogFragment {

    public StudentRegistrationCompleteDialogFragment() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(requireActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );
        dialog.setContentView(R.layout.fragment_student_registration_complete_dialog);
        //ダイアログの背景色を設定
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //butterknife
        ButterKnife.bind(this, dialog.getWindow().getDecorView());
        setCancelable(false);
        return dialog;
    }

    @OnClick(R.id.next)
    void onNextButton() {
        dismiss();
    }
}
