/*
 * Saves and restores the seven `@State` boolean flags of AbstractNewsListFragment through a
 * Bundle, so that paging, loading and visibility flags survive when the fragment is recreated.
 * `save` writes the parent injector's state first and then the seven keys. `restore` reads the
 * same keys before handing over to the parent. The helper prefixes each key with this class's
 * name, so the key strings must match exactly between `save` and `restore`.
 */
package com.mellatro.view.fragment.news;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbstractNewsListFragment$$Icepick<T extends AbstractNewsListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.fragment.news.AbstractNewsListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so each field keeps its current value.
    if (state == null) return;
    target.permitNext = H.getBoolean(state, "permitNext");
    target.stopNext = H.getBoolean(state, "stopNext");
    target.existProgressView = H.getBoolean(state, "existProgressView");
    target.loaded = H.getBoolean(state, "loaded");
    target.lazySearchFirstNewsItem = H.getBoolean(state, "lazySearchFirstNewsItem");
    target.sendLastItemEvent = H.getBoolean(state, "sendLastItemEvent");
    target.isShown = H.getBoolean(state, "isShown");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "permitNext", target.permitNext);
    H.putBoolean(state, "stopNext", target.stopNext);
    H.putBoolean(state, "existProgressView", target.existProgressView);
    H.putBoolean(state, "loaded", target.loaded);
    H.putBoolean(state, "lazySearchFirstNewsItem", target.lazySearchFirstNewsItem);
    H.putBoolean(state, "sendLastItemEvent", target.sendLastItemEvent);
    H.putBoolean(state, "isShown", target.isShown);
  }
}
