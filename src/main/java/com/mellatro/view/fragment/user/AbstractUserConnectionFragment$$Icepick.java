/*
 * Keeps the fragment's user id across state saves by writing it under the key "user" in save and
 * reading it back in restore. A null state bundle makes restore return before touching the field
 * or the parent injector.
 */
package com.mellatro.view.fragment.user;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbstractUserConnectionFragment$$Icepick<T extends AbstractUserConnectionFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper(
      "com.mellatro.view.fragment.user.AbstractUserConnectionFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // The field is set before the parent restores its own fields, and save writes it after the
    // parent has saved.
    target.user = H.getInt(state, "user");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "user", target.user);
  }
}
