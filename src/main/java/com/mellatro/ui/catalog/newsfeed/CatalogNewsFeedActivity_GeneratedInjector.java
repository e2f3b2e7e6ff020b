package com.mellatro.ui.catalog.newsfeed;

public interface CatalogNewsFeedActivity_GeneratedInjector {

  /**
   * Injects the members of {@link com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedActivity} activity.
   */
  void injectCatalogNewsFeedActivity(CatalogNewsFeedActivity activity);
}
