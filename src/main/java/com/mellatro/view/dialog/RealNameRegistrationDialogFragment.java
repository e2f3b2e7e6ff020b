/*
 * Shows a full-window, non-cancelable modal asking the user to register a real name, offering a
 * facebook option and a card option. The fragment takes VerifyTrackingParams through its arguments
 * bundle and reads them back when the dialog is built. Either choice uses their isChangeRealName
 * value to fill the RealNameRegistrationEvent it posts. Cancel only dismisses.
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
import com.mellatro.bus.event.realname.RealNameRegistrationEvent;
import com.mellatro.util.tracking.VerifyTrackingParams;

/**
 * 実名登録を求めるモーダル
 */
public class RealNameRegistrationDialogFragment extends DialogFragment {
    private Unbinder unbinder;

    private static final String KEY_PARAMS = "params";

    /**
     * Filled in onCreateDialog from the arguments and null until then, so the click handlers rely
     * on the dialog having been built.
     */
    private VerifyTrackingParams params;

    /**
     * The fragment must be created here. onCreateDialog reads the arguments bundle, and a fragment
     * built with the plain constructor has none. Keeping the params in the arguments rather than
     * only in a field lets them survive fragment re-creation.
     */
    public static RealNameRegistrationDialogFragment newInstance(VerifyTrackingParams params) {
        RealNameRegistrationDialogFragment fragment = new RealNameRegistrationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PARAMS, params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        params = (VerifyTrackingParams) getArguments().getSerializable(KEY_PARAMS);

        Dialog dialog = new Dialog(requireActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fragment_real_name_registration_dialog_renew);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, dialog.getWindow().getDecorView());
        return dialog;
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
        // Dismisses first, then posts. The event carries which button was pressed and, as its
        // third value, the same boolean that isChangeRealName() returns.
        dismiss();
        if (params.isChangeRealName()) {
            BusHolder.getBus().post(new RealNameRegistrationEvent(getClass(), R.id.facebook_button, true));
        } else {
            BusHolder.getBus().post(new RealNameRegistrationEvent(getClass(), R.id.facebook_button, false));
        }
    }

    @OnClick(R.id.card_button)
    void onClickCard() {
        dismiss();
        if (params.isChangeRealName()) {
            BusHolder.getBus().post(new RealNameRegistrationEvent(getClass(), R.id.card_button, true));
        } else {
            BusHolder.getBus().post(new RealNameRegistrationEvent(getClass(), R.id.card_button, false));
        }
    }

    @OnClick(R.id.cancel_button)
    void onCancel() {
        dismiss();
    }
}
