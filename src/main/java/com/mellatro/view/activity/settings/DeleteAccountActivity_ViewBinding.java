/*
 * Wires DeleteAccountActivity to its layout: the header is assigned to a field, and the quit view
 * gets a click listener that calls onClickQuit on the activity. The quit view is kept in a field
 * so that unbind can remove that listener as well as clear the header reference.
 */
package com.mellatro.view.activity.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
    private DeleteAccountActivity target;

    /**
     * Kept only so unbind can reach the quit view again and detach its listener.
     */
    private View view7f090854;

    public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
        View view;
        view = Utils.findRequiredView(source, R.id.quit, "method 'onClickQuit'");
        view7f090854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickQuit();
            }
        });
    }

    @Override
    public void unbind() {
        DeleteAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;

        view7f090854.setOnClickListener(null);
        view7f090854 = null;
    }
}
