/*
 * The constructor turns off cancelling, so back presses and outside taps leave it shown, and
 * onCreateDialog returns an AlertDialog whose only content is a ProgressBar built from the host
 * context.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A progress spinner that the user cannot dismiss, shown while a request runs.
 */
public class SimpleLoadingDialogFragment extends DialogFragment {

    public SimpleLoadingDialogFragment() {
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws if the fragment has no host at this point.
        return new AlertDialog.Builder(requireContext())
                .setView(new ProgressBar(requireContext()))
                .create();
    }
}
