/*
 * Copies BookCommentActivity's five @State fields into a Bundle on save, and back onto the
 * activity on restore, through the Icepick helper H. Each field uses the boxed, serializable or
 * primitive getter and putter that matches its type, and the two models are cast back from
 * Serializable.
 */
package com.mellatro.view.activity.book;

import android.os.Bundle;

import com.mellatro.model.PickedNewsModel;
import com.mellatro.view.fragment.news.NewsArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BookCommentActivity$$Icepick<T extends BookCommentActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.activity.book.BookCommentActivity$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their current values and the
    // superclass restore is not called.
    if (state == null) {
      return;
    }
    target.bookId = H.getBoxedInt(state, "bookId");
    target.news = (PickedNewsModel) H.getSerializable(state, "news");
    target.newsArguments = (NewsArguments) H.getSerializable(state, "newsArguments");
    target.footerHeight = H.getInt(state, "footerHeight");
    target.isMuteExecuted = H.getBoolean(state, "isMuteExecuted");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedInt(state, "bookId", target.bookId);
    H.putSerializable(state, "news", target.news);
    H.putSerializable(state, "newsArguments", target.newsArguments);
    H.putInt(state, "footerHeight", target.footerHeight);
    H.putBoolean(state, "isMuteExecuted", target.isMuteExecuted);
  }
}
