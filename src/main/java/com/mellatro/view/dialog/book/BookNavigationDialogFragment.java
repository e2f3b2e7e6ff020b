/*
 * Shows a full-screen navigation dialog with a transparent background for the book tab, which the
 * user can close only with its check button. show adds a new untagged instance. onCreateDialog
 * builds the window, binds the click handler and logs the open event. onClickCheck posts a
 * BookTabFocusedEvent on the bus, logs the check event and dismisses. The Unbinder created in
 * onCreateDialog is released in onDestroyView.
 */
package com.mellatro.view.dialog.book;

import android.app.Dialog;
import android.graphics.Color;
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
import com.mellatro.bus.event.book.BookTabFocusedEvent;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.UserLogic;

public class BookNavigationDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    // ==============================================================================
    // Static Methods
    // ==============================================================================

    public static void show(FragmentManager fm) {
        // The commit allows state loss, so showing still works after the host has saved its state,
        // but then the dialog is not part of that saved state.
        BookNavigationDialogFragment f = new BookNavigationDialogFragment();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        fragmentTransaction.add(f, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    // ==============================================================================
    // Override Methods
    // ==============================================================================

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());

        // Window features must be requested before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.setContentView(R.layout.fragment_book_navigation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel disabled, back presses and outside taps do nothing, so the check button is
        // the only way out.
        setCancelable(false);
        // The content is set on the Dialog rather than returned from onCreateView, so binding
        // targets the window's decor view to reach check_button.
        unbinder = ButterKnife.bind(this, dialog.getWindow().getDecorView());

        // トラッキング
        Tracking.sendOpenLibraryNavigationLog(UserLogic.getInstance().getSelfAttribute(), true);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view being destroyed when onCreateDialog never bound anything.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    // ==============================================================================
    // OnClick Methods
    // ==============================================================================

    @OnClick(R.id.check_button)
    void onClickCheck() {
        // The event carries this class, so subscribers can tell which screen asked for the book
        // tab to take focus.
        BusHolder.getBus().post(new BookTabFocusedEvent(getClass()));

        // トラッキング
        Tracking.sendCheckLibraryNavigationLog(UserLogic.getInstance().getSelfAttribute(), true);

        dismiss();
    }

}
