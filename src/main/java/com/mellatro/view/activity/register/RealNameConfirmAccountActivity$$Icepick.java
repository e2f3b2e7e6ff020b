/*
 * Saves the five @State profile strings of RealNameConfirmAccountActivity into a Bundle and reads
 * them back, each keyed by its field name through the helper. save writes the parent state first
 * and restore reads it last. A null bundle restores nothing and leaves the fields as they are.
 */
package com.mellatro.view.activity.register;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RealNameConfirmAccountActivity$$Icepick<T extends RealNameConfirmAccountActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.activity.register.RealNameConfirmAccountActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    // Keys must match those in save exactly, or the value comes back absent.
    target.familyName = H.getString(state, "familyName");
    target.firstName = H.getString(state, "firstName");
    target.mail = H.getString(state, "mail");
    target.company = H.getString(state, "company");
    target.title = H.getString(state, "title");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "familyName", target.familyName);
    H.putString(state, "firstName", target.firstName);
    H.putString(state, "mail", target.mail);
    H.putString(state, "company", target.company);
    H.putString(state, "title", target.title);
  }
}
