/*
 * Copies six footer state fields of the fragment into a Bundle and back, each under a key that the
 * helper builds from a fixed class-name prefix plus the field name. save calls the parent injector
 * first and then writes the fields. restore reads the fields first and then calls the parent.
 * footerScrollState is stored as a Serializable and cast back to ScrollState when read.
 */
package com.mellatro.view.fragment.mynews;

import android.os.Bundle;

import com.github.ksoichiro.android.observablescrollview.ScrollState;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CreateMyNewsFeedFragment$$Icepick<T extends CreateMyNewsFeedFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.fragment.mynews.CreateMyNewsFeedFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing saved, so the fields keep their current values and the
    // parent restore is skipped too.
    if (state == null) return;
    target.footerPosition = H.getInt(state, "footerPosition");
    target.headerHeight = H.getInt(state, "headerHeight");
    target.footerAdjustHeight = H.getInt(state, "footerAdjustHeight");
    target.footerShown = H.getBoolean(state, "footerShown");
    target.footerScrollState = (ScrollState) H.getSerializable(state, "footerScrollState");
    target.footerHighlighted = H.getBoolean(state, "footerHighlighted");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "footerPosition", target.footerPosition);
    H.putInt(state, "headerHeight", target.headerHeight);
    H.putInt(state, "footerAdjustHeight", target.footerAdjustHeight);
    H.putBoolean(state, "footerShown", target.footerShown);
    H.putSerializable(state, "footerScrollState", target.footerScrollState);
    H.putBoolean(state, "footerHighlighted", target.footerHighlighted);
  }
}
