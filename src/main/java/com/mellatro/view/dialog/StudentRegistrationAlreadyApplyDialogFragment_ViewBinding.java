/*
 * Connects the OK button of the already-apply dialog to its onOkButton handler and can remove that
 * link again. The constructor looks up the button in the given view tree and fails if it is
 * missing. unbind clears the listener and the stored references.
 */
package com.mellatro.view.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class StudentRegistrationAlreadyApplyDialogFragment_ViewBinding implements Unbinder {
    private StudentRegistrationAlreadyApplyDialogFragment target;

    private View okButton;

    @UiThread
    public StudentRegistrationAlreadyApplyDialogFragment_ViewBinding(final StudentRegistrationAlreadyApplyDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ok, "method 'onOkButton'");
        okButton = view;
        // The debouncing listener ignores rapid repeat taps, so a burst of clicks runs onOkButton
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onOkButton();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        okButton.setOnClickListener(null);
        okButton = null;
    }
}
