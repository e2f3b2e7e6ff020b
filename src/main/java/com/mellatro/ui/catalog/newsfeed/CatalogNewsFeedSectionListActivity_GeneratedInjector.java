package com.mellatro.ui.catalog.newsfeed;

/**
 * The component implementing this performs field injection for the section list activity.
 */
public interface CatalogNewsFeedSectionListActivity_GeneratedInjector {

  /**
   * Injects the members of {@link com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListActivity} activity.
   */
  void injectCatalogNewsFeedSectionListActivity(CatalogNewsFeedSectionListActivity activity);
}
