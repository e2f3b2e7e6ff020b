/*
 * Shows a full-window, non-cancelable modal on top of the my-picks screen. show() adds the
 * fragment and logs the popup opening. onCreateDialog builds the window, binds views into the
 * fields, then hides cancel for temporary users. The check button logs a confirmation and posts a
 * FirstPickDialogEvent before dismissing, while cancel only dismisses.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.FirstPickDialogEvent;
import com.mellatro.logic.UserLogic;
import com.mellatro.tracking.action.impl.ConfirmMypicks;
import com.mellatro.tracking.action.impl.OpenMypicksPopup;

/**
 * マイピックの上に表示するモーダル
 */
public class MyPickNaviDialogFragment extends DialogFragment {

    @BindView(com.mellatro.R.id.mypicks_image)
    ImageView mypicksImage;

    @BindView(R.id.cancel_button)
    ViewGroup cancelButton;

    private Unbinder unbinder;

    /**
     * The fragment is added with no tag. commitAllowingStateLoss lets this run after the activity
     * has saved its state, though the dialog may then be lost on restore. The open event is logged
     * on each call, before the dialog actually appears.
     */
    public static void show(FragmentManager manager){
        DialogFragment dialog = new MyPickNaviDialogFragment();
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(dialog, null);
        ft.commitAllowingStateLoss();

        MellaTroApplication.getInstance().analytics.sendLog(new OpenMypicksPopup(), false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        // Must come before setContentView, since a window feature cannot be requested once content
        // is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.setContentView(com.mellatro.R.layout.fragment_mypick_navi_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);

        // Binding must happen before initUIComponents, which reads cancelButton and would find it
        // null otherwise.
        unbinder = ButterKnife.bind(this, dialog.getWindow().getDecorView());

        initUIComponents();

        return dialog;
    }

    @Override
    public void onDestroyView() {
        if(unbinder != null){
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(com.mellatro.R.id.check_button)
    void onClickCheck() {
        MellaTroApplication.getInstance().analytics.sendLog(new ConfirmMypicks(), false);
        // Passing getClass() lets subscribers tell which dialog sent the event.
        BusHolder.getBus().post(new FirstPickDialogEvent(getClass()));
        dismiss();
    }

    @OnClick(R.id.cancel_button)
    void onClickCancel() {
        dismiss();
    }

    /**
     * UIコンポーネントの表示制御
     */
    private void initUIComponents() {
        // Because the dialog is not cancelable, a temporary user can then leave only through the
        // check button.
        if (UserLogic.getInstance().isTemporary()) {
            // 一時ユーザーならキャンセルボタンを非表示にする
            cancelButton.setVisibility(View.GONE);
        }
    }
}
