/*
 * Lets a component that implements it inject the fields of a NewsFeedSectionListActivity.
 */
package com.mellatro.ui.controllers.news;

public interface NewsFeedSectionListActivity_GeneratedInjector {
  void injectNewsFeedSectionListActivity(NewsFeedSectionListActivity newsFeedSectionListActivity);
}
