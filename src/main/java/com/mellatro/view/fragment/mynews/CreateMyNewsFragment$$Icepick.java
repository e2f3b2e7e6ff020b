/*
 * Copies the fragment's six @State fields into a Bundle and reads them back, under keys built from
 * a class-name prefix plus each field name. The user list goes in as a Serializable. Saving runs
 * after the superclass writes its entries, and restoring runs before the superclass restores its
 * own.
 */
package com.mellatro.view.fragment.mynews;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CreateMyNewsFragment$$Icepick<T extends CreateMyNewsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.fragment.mynews.CreateMyNewsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state, as on a first creation, returns at once and leaves every field at its
    // initializer, so followUser stays INVALID_USER.
    if (state == null) return;
    target.followUser = H.getInt(state, "followUser");
    target.followUsers = (ArrayList<com.mellatro.model.UserModel>) H.getSerializable(state, "followUsers");
    target.footerHeight = H.getInt(state, "footerHeight");
    target.footerShown = H.getBoolean(state, "footerShown");
    target.from = H.getString(state, "from");
    target.footerButtonActive = H.getBoolean(state, "footerButtonActive");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "followUser", target.followUser);
    H.putSerializable(state, "followUsers", target.followUsers);
    H.putInt(state, "footerHeight", target.footerHeight);
    H.putBoolean(state, "footerShown", target.footerShown);
    H.putString(state, "from", target.from);
    H.putBoolean(state, "footerButtonActive", target.footerButtonActive);
  }
}
