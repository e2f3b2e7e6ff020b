/*
 * Shows a non-cancelable description dialog whose title, message and button label come from the
 * settings held by WsjSettingLogic, not from arguments. show adds the fragment under the tag "wsj"
 * with commitAllowingStateLoss, so it can be added even after the host has saved its state.
 * onCreateDialog binds three text views and the Next click through ButterKnife and keeps the
 * Unbinder, which onDestroyView releases. The text is filled in after binding because it is
 * written into the bound fields.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.logic.WsjSettingLogic;
import com.mellatro.model.WSJSettingModel;

public class WsjDescriptiontDialogFragment extends DialogFragment {

    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.description)
    TextView descriptionTextView;
    @BindView(R.id.next_text)
    TextView nextButtonTextView;

    /**
     * Kept so onDestroyView can drop the bound views; it stays null until onCreateDialog runs.
     */
    private Unbinder unbinder;

    /**
     * Uses an add transaction instead of DialogFragment.show, and under state loss this
     * transaction may be dropped if the host's saved state is restored.
     */
    public static void show(@NonNull FragmentManager fm) {
        WsjDescriptiontDialogFragment f = new WsjDescriptiontDialogFragment();
        fm.beginTransaction().add(f, "wsj").commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(requireActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );
        dialog.setContentView(R.layout.fragment_wsj_description_dialog);
        //ダイアログの背景色を設定
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        //butterknife
        unbinder = ButterKnife.bind(this, dialog.getWindow().getDecorView());
        initUIComponents();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that is destroyed before onCreateDialog has bound anything.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.next)
    void onClickNextButton() {
        dismiss();
    }

    private void initUIComponents() {
        WSJSettingModel wsjSettings = WsjSettingLogic.getInstance().getWsjSettings();
        // With no settings loaded there is nothing to show, so the dialog closes itself instead of
        // showing empty text.
        if (wsjSettings == null) {
            dismiss();
            return;
        }

        titleTextView.setText(wsjSettings.getDescriptionTitle());
        descriptionTextView.setText(wsjSettings.getDescriptionMessage());
        nextButtonTextView.setText(wsjSettings.getDescriptionButtonTitle());
    }
}
