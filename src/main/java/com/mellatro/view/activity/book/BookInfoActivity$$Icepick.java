/*
 * Saves and restores BookInfoActivity's bookId in a state Bundle through the Icepick helper; a
 * null bundle leaves the field as it is, and the superclass calls handle any parent fields.
 */
package com.mellatro.view.activity.book;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BookInfoActivity$$Icepick<T extends BookInfoActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.activity.book.BookInfoActivity$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.bookId = H.getBoxedInt(state, "bookId");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedInt(state, "bookId", target.bookId);
  }
}
