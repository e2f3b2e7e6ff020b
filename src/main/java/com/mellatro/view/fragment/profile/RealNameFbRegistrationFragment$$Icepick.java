/*
 * Saves the fragment's isEdit flag into a Bundle and restores it from one, using a helper built
 * from this class name and a shared bundler map. Subclass state is handled around the superclass
 * injector's call.
 */
package com.mellatro.view.fragment.profile;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RealNameFbRegistrationFragment$$Icepick<T extends com.mellatro.view.fragment.profile.RealNameFbRegistrationFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.fragment.profile.RealNameFbRegistrationFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state returns early, so a freshly created fragment keeps its field defaults.
    if (state == null) return;
    target.isEdit = H.getBoolean(state, "isEdit");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isEdit", target.isEdit);
  }
}
