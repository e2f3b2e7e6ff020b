/*
 * Connects a RealNameFbRegistrationFragment to its layout. The constructor looks up four EditText
 * views and one CheckBox by id and stores them in the fragment's fields. It then attaches
 * debounced click listeners that call onClickNext and onClickCancel, and keeps both clicked views
 * so unbind can detach them later. unbind clears every reference it set and nulls target, so a
 * second call throws IllegalStateException.
 */
package com.mellatro.view.fragment.profile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class RealNameFbRegistrationFragment_ViewBinding implements Unbinder {
    private RealNameFbRegistrationFragment target;

    private View view7f0906e0;
    private View view7f090178;

    public RealNameFbRegistrationFragment_ViewBinding(final RealNameFbRegistrationFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a layout that lacks the id or holds another view type fails
        // here, and the quoted name appears in that error.
        target.editLastNameJa = Utils.findRequiredViewAsType(source, R.id.edit_lastname_ja, "field 'editLastNameJa'", EditText.class);
        target.editFirstNameJa = Utils.findRequiredViewAsType(source, R.id.edit_firstname_ja, "field 'editFirstNameJa'", EditText.class);
        target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'editCompany'", EditText.class);
        target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
        target.termsCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_checkbox, "field 'termsCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.next_button, "method 'onClickNext'");
        view7f0906e0 = view;
        // DebouncingOnClickListener ignores taps that follow too quickly, so a double tap does not
        // run onClickNext twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickNext();
            }
        });
        // The cancel button id comes from com.facebook.R, not from the app's own R.
        view = Utils.findRequiredView(source, com.facebook.R.id.cancel_button, "method 'onClickCancel'");
        view7f090178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        RealNameFbRegistrationFragment target = this.target;
        // A null target marks the bindings as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editLastNameJa = null;
        target.editFirstNameJa = null;
        target.editCompany = null;
        target.editTitle = null;
        target.termsCheckBox = null;

        // Listeners are removed as well as the references, so the views no longer call into the
        // fragment.
        view7f0906e0.setOnClickListener(null);
        view7f0906e0 = null;
        view7f090178.setOnClickListener(null);
        view7f090178 = null;
    }
}
