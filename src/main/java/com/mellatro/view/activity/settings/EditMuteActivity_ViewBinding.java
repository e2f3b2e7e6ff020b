/*
 * Assigns the header of EditMuteActivity's layout to its header field and clears that field on
 * unbind, which may run only once.
 */
package com.mellatro.view.activity.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public class EditMuteActivity_ViewBinding implements Unbinder {
    private EditMuteActivity target;

    public EditMuteActivity_ViewBinding(EditMuteActivity target) {
        // Searches the window's decor view, so the activity must have set its content view before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public EditMuteActivity_ViewBinding(EditMuteActivity target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    }

    @Override
    public void unbind() {
        EditMuteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
    }
}
