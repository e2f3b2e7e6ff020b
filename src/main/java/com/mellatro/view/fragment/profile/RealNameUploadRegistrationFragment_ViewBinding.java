/*
 * Connects a RealNameUploadRegistrationFragment to its layout. The constructor looks up an
 * ImageView, two ViewGroups, two EditTexts and two CheckBoxes by id and stores them in the
 * fragment's fields. It then attaches debounced click listeners for next, cancel and the
 * upload-image container, keeping the three clicked views in fields. unbind nulls target before
 * clearing anything, so it can run only once; a repeat call throws IllegalStateException.
 */
package com.mellatro.view.fragment.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class RealNameUploadRegistrationFragment_ViewBinding implements Unbinder {
    private RealNameUploadRegistrationFragment target;

    private View view7f0906e0;
    private View view7f090178;
    private View view7f090b5e;

    public RealNameUploadRegistrationFragment_ViewBinding(final RealNameUploadRegistrationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at once if the id is missing or the view has a different
        // type, and the quoted name is used in that message.
        target.uploadImage = Utils.findRequiredViewAsType(source, R.id.upload_image, "field 'uploadImage'", ImageView.class);
        target.uploadImageBase = Utils.findRequiredViewAsType(source, R.id.upload_image_base, "field 'uploadImageBase'", ViewGroup.class);
        target.uploadImageIconBase = Utils.findRequiredViewAsType(source, R.id.upload_image_icon_base, "field 'uploadImageIconBase'", ViewGroup.class);
        target.editLastNameJa = Utils.findRequiredViewAsType(source, R.id.edit_lastname_ja, "field 'editLastNameJa'", EditText.class);
        target.editFirstNameJa = Utils.findRequiredViewAsType(source, R.id.edit_firstname_ja, "field 'editFirstNameJa'", EditText.class);
        target.termsCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_checkbox, "field 'termsCheckBox'", CheckBox.class);
        target.agreementCheckBox = Utils.findRequiredViewAsType(source, R.id.agreement_checkbox, "field 'agreementCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.next_button, "method 'onClickNext'");
        view7f0906e0 = view;
        // The debounced listener drops rapid repeat taps, so onClickNext runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickNext();
            }
        });
        // The cancel button id is read from com.facebook.R rather than the app's R.
        view = Utils.findRequiredView(source, com.facebook.R.id.cancel_button, "method 'onClickCancel'");
        view7f090178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickCancel();
            }
        });
        // The listener is attached to the container rather than to uploadImage, so a tap anywhere
        // in the container reaches onClickUploadImage.
        view = Utils.findRequiredView(source, R.id.upload_image_container, "method 'onClickUploadImage'");
        view7f090b5e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickUploadImage();
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local and the field is nulled before clearing, so a repeat call
        // stops at the throw.
        RealNameUploadRegistrationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.uploadImage = null;
        target.uploadImageBase = null;
        target.uploadImageIconBase = null;
        target.editLastNameJa = null;
        target.editFirstNameJa = null;
        target.termsCheckBox = null;
        target.agreementCheckBox = null;

        // Each click listener is removed before its reference is dropped, so a view that outlives
        // the fragment stops calling into it.
        view7f0906e0.setOnClickListener(null);
        view7f0906e0 = null;
        view7f090178.setOnClickListener(null);
        view7f090178 = null;
        view7f090b5e.setOnClickListener(null);
        view7f090b5e = null;
    }
}
