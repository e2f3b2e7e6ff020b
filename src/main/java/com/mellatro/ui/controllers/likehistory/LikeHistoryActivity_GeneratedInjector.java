/*
 * Declares the one method through which a LikeHistoryActivity instance receives its injected
 * dependencies.
 */
package com.mellatro.ui.controllers.likehistory;

public interface LikeHistoryActivity_GeneratedInjector {
  void injectLikeHistoryActivity(LikeHistoryActivity likeHistoryActivity);
}
