/*
 * Binds the completion dialog's Next button to onNextButton and releases it on unbind. The lookup
 * fails if the button id is missing from the view tree that was passed in.
 */
package com.mellatro.view.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class StudentRegistrationCompleteDialogFragment_ViewBinding implements Unbinder {
    private StudentRegistrationCompleteDialogFragment target;

    private View nextButton;

    @UiThread
    public StudentRegistrationCompleteDialogFragment_ViewBinding(final StudentRegistrationCompleteDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.next, "method 'onNextButton'");
        nextButton = view;
        // Debouncing keeps a rapid burst of taps from running dismiss more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNextButton();
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a second unbind after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
