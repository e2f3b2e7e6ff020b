/*
 * Declares the entry point that injects dependencies into a NewsFeedFragment.
 */
package com.mellatro.ui.controllers.news;

public interface NewsFeedFragment_GeneratedInjector {
  void injectNewsFeedFragment(NewsFeedFragment newsFeedFragment);
}
