/*
 * Shows a full-window, non-cancelable modal that ends the real-name verification flow. Its single
 * next button clears the stored name-verify-flow flag, posts RealNameRegisterComplete on the
 * shared bus and dismisses. Views are bound when the dialog is built and unbound in onDestroyView.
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
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.RealNameRegisterComplete;
import com.mellatro.util.Preferences;

/**
 * 本人認証完了モーダル
 */
public class RealNameRegistrationCompleteDialogFragment extends DialogFragment {
    private Unbinder unbinder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        // Cancel is turned off on both the Dialog and the fragment, so back and outside taps do
        // not close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fragment_real_name_registration_complete_dialog_renew);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, dialog.getWindow().getDecorView());
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.next_button)
    void onClickNext() {
        // The flag is cleared first and the event is posted second. getClass() tells subscribers
        // which dialog sent the event.
        Preferences.setIsOnNameVerifyFlow(requireContext(), false);
        BusHolder.getBus().post(new RealNameRegisterComplete(getClass()));
        dismiss();
    }
}
