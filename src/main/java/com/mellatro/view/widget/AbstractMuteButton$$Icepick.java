/*
 * Saves and restores the boxed user id field of a mute button across view state changes, nesting
 * the parent view state inside the same Bundle under helper-prefixed keys.
 */
package com.mellatro.view.widget;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class AbstractMuteButton$$Icepick<T extends AbstractMuteButton> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.widget.AbstractMuteButton$$Icepick.", BUNDLERS);

  /**
   * Reads the saved id back first, then hands the nested parent state to the superclass restore.
   */
  @Override public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.user = H.getBoxedInt(bundle, "user");
    return super.restore(target, H.getParent(bundle));
  }

  @Override public Parcelable save(T target, Parcelable state) {
    // The parent state is saved first and wrapped, so the user key sits beside it in one Bundle.
    Bundle bundle = H.putParent(super.save(target, state));
    H.putBoxedInt(bundle, "user", target.user);
    return bundle;
  }
}
