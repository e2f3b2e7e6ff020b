/*
 * Saves and restores SocialActivity's socialAuth with Icepick as a Serializable under the same key
 * in both directions, chained with the superclass injector's state.
 */
package com.mellatro.view.activity.social;

import android.os.Bundle;

import com.mellatro.constants.SocialAuth;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/** Helper class to facilitate saving and restoring the state of the targets. */
@SuppressWarnings("unchecked")
public class SocialActivity$$Icepick<T extends SocialActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * Shared by all instances; its bundler map stays empty, so only built-in Bundle value types are
   * used.
   */
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.activity.social.SocialActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // No bundle means nothing to restore, so socialAuth keeps its current value.
    if (state == null) {
      return;
    }
    target.socialAuth = (SocialAuth) H.getSerializable(state, "socialAuth");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "socialAuth", target.socialAuth);
  }
}
