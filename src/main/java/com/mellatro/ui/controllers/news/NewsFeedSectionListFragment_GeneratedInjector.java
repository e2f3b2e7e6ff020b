/*
 * Lets a component that implements it inject the fields of a NewsFeedSectionListFragment.
 */
package com.mellatro.ui.controllers.news;

public interface NewsFeedSectionListFragment_GeneratedInjector {
  void injectNewsFeedSectionListFragment(NewsFeedSectionListFragment newsFeedSectionListFragment);
}
