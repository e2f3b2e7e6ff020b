/*
 * Binds EditEmailActivity's header, current-address text and two email inputs from a view tree
 * into the activity's fields. unbind nulls those same four fields, and only once.
 */
package com.mellatro.view.activity.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.WizardHeader;

public class EditEmailActivity_ViewBinding implements Unbinder {
    private EditEmailActivity target;

    public EditEmailActivity_ViewBinding(EditEmailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if the id is missing or the view is of another
     * type, so the source must contain all four views. The quoted text names the field in that
     * error.
     */
    public EditEmailActivity_ViewBinding(EditEmailActivity target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", WizardHeader.class);
        target.current = Utils.findRequiredViewAsType(source, R.id.current_address, "field 'current'", TextView.class);
        target.mailAddress = Utils.findRequiredViewAsType(source, R.id.edit_mail, "field 'mailAddress'", EditText.class);
        target.mailAddressConfirm = Utils.findRequiredViewAsType(source, R.id.edit_mail_confirm, "field 'mailAddressConfirm'", EditText.class);
    }

    @Override
    public void unbind() {
        EditEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.current = null;
        target.mailAddress = null;
        target.mailAddressConfirm = null;
    }
}
