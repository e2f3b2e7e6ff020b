/*
 * Saves and restores UserConnectionsActivity's user summary and its list of query DTOs as
 * Serializable Bundle entries, under keys prefixed with this class's name. restore does nothing
 * for a null Bundle and otherwise assigns both fields before the superclass restore, while save
 * lets the superclass write first.
 */
package com.mellatro.view.activity.user;

import android.os.Bundle;

import com.mellatro.model.UserSummary;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserConnectionsActivity$$Icepick<T extends UserConnectionsActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.activity.user.UserConnectionsActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if(state == null) {
      return;
    }
    target.user = (UserSummary) H.getSerializable(state, "user");
    target.dtos = (ArrayList) H.getSerializable(state, "dtos");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "user", target.user);
    H.putSerializable(state, "dtos", target.dtos);
  }
}
