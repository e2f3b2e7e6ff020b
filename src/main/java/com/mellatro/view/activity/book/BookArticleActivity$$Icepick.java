/*
 * Copies the book article activity's saved fields into a Bundle on save and writes them back onto
 * the activity on restore. Each field uses its own string key, and save and restore must use the
 * same keys. save runs the superclass step before writing these fields, while restore reads these
 * fields first and calls the superclass last. A null bundle makes restore return early, so the
 * target keeps its current values.
 */
package com.mellatro.view.activity.book;

import android.os.Bundle;

import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.book.BookArticleDto;
import com.mellatro.model.book.BookSummaryDto;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BookArticleActivity$$Icepick<T extends BookArticleActivity> extends Injector.Object<T> {
  /**
   * Passed to the helper below; no entries are added to it in this class.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.activity.book.BookArticleActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // This happens on a first launch with no saved state; the fields keep the values the activity
    // already has.
    if (state == null) return;
    target.bookId = H.getInt(state, "bookId");
    target.article = (BookArticleDto) H.getSerializable(state, "article");
    target.summary = (BookSummaryDto) H.getSerializable(state, "summary");
    target.news = (PickedNewsModel) H.getSerializable(state, "news");
    target.headerHeight = H.getInt(state, "headerHeight");
    target.footerHeight = H.getInt(state, "footerHeight");
    target.headerVisibleState = H.getInt(state, "headerVisibleState");
    target.footerVisibleState = H.getInt(state, "footerVisibleState");
    target.footerMenuHeight = H.getInt(state, "footerMenuHeight");
    super.restore(target, state);
  }

  /**
   * The put calls mirror the get calls in restore key by key, so a renamed or added key has to
   * change in both methods.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "bookId", target.bookId);
    H.putSerializable(state, "article", target.article);
    H.putSerializable(state, "summary", target.summary);
    H.putSerializable(state, "news", target.news);
    H.putInt(state, "headerHeight", target.headerHeight);
    H.putInt(state, "footerHeight", target.footerHeight);
    H.putInt(state, "headerVisibleState", target.headerVisibleState);
    H.putInt(state, "footerVisibleState", target.footerVisibleState);
    H.putInt(state, "footerMenuHeight", target.footerMenuHeight);
  }
}
