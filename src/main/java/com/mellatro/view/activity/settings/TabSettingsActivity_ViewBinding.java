/*
 * Looks up the header in a view tree and assigns it to TabSettingsActivity's header field. unbind
 * clears that field and refuses a second call.
 */
package com.mellatro.view.activity.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public class TabSettingsActivity_ViewBinding implements Unbinder {
    private TabSettingsActivity target;

    public TabSettingsActivity_ViewBinding(TabSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Throws IllegalStateException if the source has no header view or that view is not a Header.
     */
    public TabSettingsActivity_ViewBinding(TabSettingsActivity target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    }

    @Override
    public void unbind() {
        TabSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
    }
}
