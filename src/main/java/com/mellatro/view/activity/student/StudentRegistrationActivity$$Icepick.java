/*
 * Saves and restores the two @State fields of StudentRegistrationActivity, isUpdateSelf and from,
 * in a Bundle through Icepick's helper, whose keys carry the prefix given to it at construction.
 */
package com.mellatro.view.activity.student;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StudentRegistrationActivity$$Icepick<T extends StudentRegistrationActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper
      = new Injector.Helper("com.mellatro.view.activity.student.StudentRegistrationActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle, as on first creation, leaves both fields unchanged and skips the superclass
    // restore as well.
    if (state == null) return;
    target.isUpdateSelf = helper.getBoolean(state, "isUpdateSelf");
    target.from = helper.getString(state, "from");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putBoolean(state, "isUpdateSelf", target.isUpdateSelf);
    helper.putString(state, "from", target.from);
  }
}
