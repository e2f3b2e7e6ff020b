/*
 * Copies the six @State fields of NewsBodyWebActivity into a Bundle on save and back out on
 * restore, using each field's name as its key, through a helper built with this class's name as
 * prefix and an empty bundler map.
 */
package com.mellatro.view.activity.news;

import android.os.Bundle;

import com.mellatro.comm2.onefeed.model.ReadArticleParams;
import com.mellatro.renewal.onefeed.OneFeedFragment;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class NewsBodyWebActivity$$Icepick<T extends NewsBodyWebActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.activity.news.NewsBodyWebActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle, such as on a first launch, every field keeps its current value.
    if (state == null) return;
    target.url = H.getString(state, "url");
    target.adInfo = H.getString(state, "adInfo");
    target.type = (OneFeedFragment.ContentType) H.getSerializable(state, "type");
    target.footerMenuHeight = H.getInt(state, "footerMenuHeight");
    target.sentAdLog = H.getBoolean(state, "sentAdLog");
    target.readArticleParams = (ReadArticleParams) H.getSerializable(state, "readArticleParams");
    // Superclass state is read after this class's fields here, while save writes the superclass
    // first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "url", target.url);
    H.putString(state, "adInfo", target.adInfo);
    H.putSerializable(state, "type", target.type);
    H.putInt(state, "footerMenuHeight", target.footerMenuHeight);
    H.putBoolean(state, "sentAdLog", target.sentAdLog);
    H.putSerializable(state, "readArticleParams", target.readArticleParams);
  }
}
