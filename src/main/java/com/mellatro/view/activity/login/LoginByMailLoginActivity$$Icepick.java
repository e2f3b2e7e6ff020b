/*
 * Copies the activity's two saved-credential fields into an Android Bundle on save and back out on
 * restore, keyed by field name, and chains to the parent injector so superclass state shares the
 * same bundle.
 */
package com.mellatro.view.activity.login;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LoginByMailLoginActivity$$Icepick<T extends LoginByMailLoginActivity> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.activity.login.LoginByMailLoginActivity$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null bundle means there is nothing to restore, so the fields keep their current values
        // and the parent restore is skipped too.
        if (state == null) return;
        target.oldUserName = H.getString(state, "oldUserName");
        target.oldPassword = H.getString(state, "oldPassword");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putString(state, "oldUserName", target.oldUserName);
        H.putString(state, "oldPassword", target.oldPassword);
    }
}
