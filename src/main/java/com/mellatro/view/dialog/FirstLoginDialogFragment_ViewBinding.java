/*
 * Connects FirstLoginDialogFragment to its layout: the agreement text view is assigned to the
 * fragment, and the quick start and register/login buttons call the fragment's click methods.
 * unbind detaches all of this and can run only once.
 */
package com.mellatro.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class FirstLoginDialogFragment_ViewBinding implements Unbinder {
    private FirstLoginDialogFragment target;

    /**
     * Clickable views are kept so unbind can remove their listeners.
     */
    private View view7f090853;
    private View view7f0908de;

    public FirstLoginDialogFragment_ViewBinding(final FirstLoginDialogFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing from the layout, and the quoted text
        // names the field or method in that message.
        target.agreementTextView = Utils.findRequiredViewAsType(source, R.id.agreement_text_view, "field 'agreementTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.quick_start_button, "method 'onClickQuickStart'");
        view7f090853 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap runs
        // the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickQuickStart();
            }
        });
        view = Utils.findRequiredView(source, R.id.register_login_button, "method 'onClickRegisterLoginButton'");
        view7f0908de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRegisterLoginButton();
            }
        });
    }

    @Override
    public void unbind() {
        FirstLoginDialogFragment target = this.target;
        // The target is cleared first, so a second unbind call fails here instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.agreementTextView = null;

        // Listeners are removed because they hold the fragment, which would otherwise stay
        // reachable from the views.
        view7f090853.setOnClickListener(null);
        view7f090853 = null;
        view7f0908de.setOnClickListener(null);
        view7f0908de = null;
    }
}
