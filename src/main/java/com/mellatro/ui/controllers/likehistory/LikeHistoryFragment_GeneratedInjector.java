/*
 * Declares the one method through which a LikeHistoryFragment instance receives its injected
 * dependencies.
 */
package com.mellatro.ui.controllers.likehistory;

public interface LikeHistoryFragment_GeneratedInjector {
  void injectLikeHistoryFragment(LikeHistoryFragment likeHistoryFragment);
}
