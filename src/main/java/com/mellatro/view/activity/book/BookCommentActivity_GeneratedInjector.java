/*
 * Declares the single call through which BookCommentActivity receives its injected dependencies.
 */
package com.mellatro.view.activity.book;

public interface BookCommentActivity_GeneratedInjector {
  void injectBookCommentActivity(BookCommentActivity bookCommentActivity);
}
