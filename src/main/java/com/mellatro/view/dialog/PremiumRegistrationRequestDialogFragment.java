/*
 * Shows a full-window, non-cancelable modal asking the user to register for the paid plan. show()
 * only adds the fragment. onCreateDialog builds the window, binds the two buttons and logs the
 * dialog opening. The forward button opens PremiumPlanActivity and the cancel button resets
 * MainViewLogic's status, and each then dismisses.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.logic.MainViewLogic;
import com.mellatro.logic.SubscribeParams;
import com.mellatro.tracking.action.impl.OpenPremiumDialog;
import com.mellatro.ui.payment.PremiumPlanActivity;

/**
 * 有料会員登録を求めるモーダル
 */
@Deprecated
public class PremiumRegistrationRequestDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    /**
     * Nothing is logged here. The open event is sent from onCreateDialog instead, so it fires each
     * time the dialog is built, including after the fragment is re-created.
     */
    public static void show(FragmentManager manager) {
        DialogFragment dialog = new PremiumRegistrationRequestDialogFragment();
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(dialog, null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.setContentView(R.layout.fragment_premium_registration_request_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps are ignored, so the dialog closes only through its two buttons.
        setCancelable(false);
        // Butter Knifeをbind
        unbinder = ButterKnife.bind(this, dialog.getWindow().getDecorView());
        // 有料ダイアログオープンイベント送信
        MellaTroApplication.getInstance().analytics.sendLog(
                new OpenPremiumDialog("VOLATILE_TICKET"), false);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.go_forward_button)
    void onClickGoForwardButton() {
        // Passes PREMIUM_SERVICE_ENCOURAGE as the from value in SubscribeParams. This runs before
        // dismiss(), while the fragment is still attached to its activity.
        PremiumPlanActivity.start(requireActivity(), SubscribeParams.builder().from(SubscribeParams.FROM.PREMIUM_SERVICE_ENCOURAGE).build());
        dismiss();
    }

    @OnClick(R.id.cancel_button)
    void onClickCancelButton() {
        // Cancelling resets MainViewLogic's status, while going forward leaves it unchanged.
        MainViewLogic.getInstance().resetStatus();
        dismiss();
    }
}
