/*
 * Saves and restores UserActivity's isDisableHeaderScroll flag in a Bundle, under a key prefixed
 * with this class's name. restore leaves the target untouched when the Bundle is null and
 * otherwise sets the flag before the superclass restore, while save lets the superclass write
 * first.
 */
package com.mellatro.view.activity.user;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class UserActivity$$Icepick<T extends UserActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.activity.user.UserActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if(state == null) {
      return;
    }
    target.isDisableHeaderScroll = H.getBoolean(state, "isDisableHeaderScroll");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isDisableHeaderScroll", target.isDisableHeaderScroll);
  }
}
