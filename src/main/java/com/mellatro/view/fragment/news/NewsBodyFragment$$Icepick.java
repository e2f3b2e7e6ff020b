/*
 * Copies the fragment's @State fields into and out of a Bundle so they survive recreation. save
 * writes each field under its own key, and restore reads the same keys back into the target. The
 * static helper H is built with a fixed key prefix and the shared BUNDLERS map, so both directions
 * depend on identical key strings. Adding a saved field means adding it to both methods.
 */
package com.mellatro.view.fragment.news;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class NewsBodyFragment$$Icepick<T extends NewsBodyFragment> extends Injector.Object<T> {
  /**
   * Handed to the helper for custom bundlers; nothing in this class adds an entry to it.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The class-name prefix is passed with the map, so keys from this fragment stay apart from other
   * entries in the same Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.fragment.news.NewsBodyFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so every field keeps its current value, for
    // example the freshly built sentReadLogs map.
    if (state == null) return;
    target.lazyShowWsjDescriptionUrl = H.getString(state, "lazyShowWsjDescriptionUrl");
    target.newsArguments = H.getSerializable(state, "newsArguments");
    target.newsModel = H.getSerializable(state, "newsModel");
    target.original = H.getString(state, "original");
    target.url = H.getString(state, "url");
    target.isShownWsjDescription = H.getBoolean(state, "isShownWsjDescription");
    target.isShowNewsBody = H.getBoolean(state, "isShowNewsBody");
    target.isWebViewInitialized = H.getBoolean(state, "isWebViewInitialized");
    target.clearHistory = H.getBoolean(state, "clearHistory");
    target.sentAdLog = H.getBoolean(state, "sentAdLog");
    // The read-depth map round-trips as a Serializable HashMap, the same way save writes it.
    target.sentReadLogs = H.getSerializable(state, "sentReadLogs");
    target.sentOpenBodyLog = H.getBoolean(state, "sentOpenBodyLog");
    target.needAdLog = H.getBoolean(state, "needAdLog");
    target.viewablePosition = H.getInt(state, "viewablePosition");
    target.sentOpenWebPageLog = H.getBoolean(state, "sentOpenWebPageLog");
    target.encouragePremiumService = H.getBoolean(state, "encouragePremiumService");
    target.fetched = H.getBoolean(state, "fetched");
    target.isFixedFooter = H.getBoolean(state, "isFixedFooter");
    target.isEnableCustomJsBack = H.getBoolean(state, "isEnableCustomJsBack");
    target.footerMenuHeight = H.getInt(state, "footerMenuHeight");
    target.token = H.getString(state, "token");
    // Fields of this class are restored before the parent injector runs, the reverse of the order
    // in save.
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    // Parent state is written first, then each field of this class under the same key that restore
    // reads.
    super.save(target, state);
    H.putString(state, "lazyShowWsjDescriptionUrl", target.lazyShowWsjDescriptionUrl);
    H.putSerializable(state, "newsArguments", target.newsArguments);
    H.putSerializable(state, "newsModel", target.newsModel);
    H.putString(state, "original", target.original);
    H.putString(state, "url", target.url);
    H.putBoolean(state, "isShownWsjDescription", target.isShownWsjDescription);
    H.putBoolean(state, "isShowNewsBody", target.isShowNewsBody);
    H.putBoolean(state, "isWebViewInitialized", target.isWebViewInitialized);
    H.putBoolean(state, "clearHistory", target.clearHistory);
    H.putBoolean(state, "sentAdLog", target.sentAdLog);
    H.putSerializable(state, "sentReadLogs", target.sentReadLogs);
    H.putBoolean(state, "sentOpenBodyLog", target.sentOpenBodyLog);
    H.putBoolean(state, "needAdLog", target.needAdLog);
    H.putInt(state, "viewablePosition", target.viewablePosition);
    H.putBoolean(state, "sentOpenWebPageLog", target.sentOpenWebPageLog);
    H.putBoolean(state, "encouragePremiumService", target.encouragePremiumService);
    H.putBoolean(state, "fetched", target.fetched);
    H.putBoolean(state, "isFixedFooter", target.isFixedFooter);
    H.putBoolean(state, "isEnableCustomJsBack", target.isEnableCustomJsBack);
    H.putInt(state, "footerMenuHeight", target.footerMenuHeight);
    H.putString(state, "token", target.token);
  }
}
