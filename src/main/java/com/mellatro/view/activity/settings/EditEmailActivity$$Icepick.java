/*
 * Saves and restores EditEmailActivity's currentMailAddress in a Bundle under a key prefixed with
 * this class's name, and chains to the superclass injector for anything it handles.
 */
package com.mellatro.view.activity.settings;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EditEmailActivity$$Icepick<T extends EditEmailActivity> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

    private static final Injector.Helper H =
            new Injector.Helper("com.mellatro.view.activity.settings.EditEmailActivity$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null state, as on a first launch, leaves the field untouched.
        if (state == null) {
            return;
        }
        target.currentMailAddress = H.getString(state, "currentMailAddress");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        // The superclass writes first, then this class adds the single address entry.
        super.save(target, state);
        H.putString(state, "currentMailAddress", target.currentMailAddress);
    }
}
