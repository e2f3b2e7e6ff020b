/*
 * Wires the cancel dialog's Cancel and OK buttons to onCancelButton and onOkButton, and removes
 * those listeners on unbind. Each lookup fails at bind time if its view is absent from the given
 * tree, so the layout must contain both ids.
 */
package com.mellatro.view.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.R;

public class StudentRegistrationCancelDialogFragment_ViewBinding implements Unbinder {
    private StudentRegistrationCancelDialogFragment target;

    private View cancelButton;
    private View okButton;

    @UiThread
    public StudentRegistrationCancelDialogFragment_ViewBinding(final StudentRegistrationCancelDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelButton'");
        cancelButton = view;
        // Debounced so a quick double tap fires the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancelButton();
            }
        });
        view = Utils.findRequiredView(source, com.mellatro.R.id.ok, "method 'onOkButton'");
        okButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onOkButton();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first marks the binding as used, so a repeat call throws instead of
        // touching views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        cancelButton.setOnClickListener(null);
        cancelButton = null;
        okButton.setOnClickListener(null);
        okButton = null;
    }
}
