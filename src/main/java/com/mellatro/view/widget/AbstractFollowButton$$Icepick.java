/*
 * Saves six follow-button fields into a Bundle and reads them back when the button's view state is
 * restored. The parent view state is kept inside the same Bundle, and every read and write goes
 * through one Helper built with this class's name and the shared BUNDLERS map.
 */
package com.mellatro.view.widget;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AbstractFollowButton$$Icepick<T extends com.mellatro.view.widget.AbstractFollowButton> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Helper H = new Helper("com.mellatro.view.widget.AbstractFollowButton$$Icepick.", BUNDLERS);
  @Override public android.os.Parcelable restore(T target, android.os.Parcelable state) {
    // The cast expects the state that save returned, so the key names here must match those used
    // in save.
    android.os.Bundle bundle = (android.os.Bundle) state;
    target.user = H.getInt(bundle, "user");
    target.category = H.getBoxedInt(bundle, "category");
    target.news = H.getBoxedInt(bundle, "news");
    target.permitted = H.getBoolean(bundle, "permitted");
    target.followAll = H.getBoolean(bundle, "followAll");
    target.temporary = H.getBoolean(bundle, "temporary");
    // The fields are filled first, and then the nested parent state is handed back to the
    // superclass injector.
    return super.restore(target, H.getParent(bundle));
  }

  @Override public android.os.Parcelable save(T target, android.os.Parcelable state) {
    // The superclass state is saved first and wrapped by putParent, so restore can later pull it
    // out with getParent.
    android.os.Bundle bundle = H.putParent(super.save(target, state));
    H.putInt(bundle, "user", target.user);
    // Boxed puts keep category and news nullable across a save and restore.
    H.putBoxedInt(bundle, "category", target.category);
    H.putBoxedInt(bundle, "news", target.news);
    H.putBoolean(bundle, "permitted", target.permitted);
    H.putBoolean(bundle, "followAll", target.followAll);
    H.putBoolean(bundle, "temporary", target.temporary);
    return bundle;
  }
}
