/*
 * Fills the description dialog's three text fields and wires its Next button to onClickNextButton,
 * then undoes both on unbind. Every lookup is required, so binding fails if any id is missing from
 * the view tree that was passed in. Each text field is also cast to TextView. unbind nulls the
 * fragment's fields as well as this object's own references.
 */
package com.mellatro.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WsjDescriptiontDialogFragment_ViewBinding implements Unbinder {
    private WsjDescriptiontDialogFragment target;

    private View nextButton;

    @UiThread
    public WsjDescriptiontDialogFragment_ViewBinding(final WsjDescriptiontDialogFragment target, View source) {
        this.target = target;

        View view;
        // The found views are written straight into the fragment's fields, which is why those
        // fields are not private.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, com.mellatro.R.id.description, "field 'descriptionTextView'", TextView.class);
        target.nextButtonTextView = Utils.findRequiredViewAsType(source, com.mellatro.R.id.next_text, "field 'nextButtonTextView'", TextView.class);
        view = Utils.findRequiredView(source, com.mellatro.R.id.next, "method 'onClickNextButton'");
        nextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickNextButton();
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local so the fragment's fields can still be cleared after
        // this.target is set to null.
        WsjDescriptiontDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.descriptionTextView = null;
        target.nextButtonTextView = null;

        // Removing the listener stops a late tap from calling into a fragment whose views are
        // gone.
        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
