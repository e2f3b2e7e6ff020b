/*
 * Saves and restores PickDialogDarkFragment's stateKeyboard field in a Bundle, under a key built
 * from this class's name as prefix. It chains to the parent injector so that superclass state is
 * handled in the same pass: save calls the parent first, and restore calls it last.
 */
package com.mellatro.view.dialog.pick;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PickDialogDarkFragment$$Icepick<T extends com.mellatro.view.dialog.pick.PickDialogDarkFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.dialog.pick.PickDialogDarkFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so stateKeyboard keeps its initial
    // keyboard_close.
    if (state == null) {
      return;
    }
    target.stateKeyboard = H.getInt(state, "stateKeyboard");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "stateKeyboard", target.stateKeyboard);
  }
}
