package com.mellatro.ui.catalog.newsfeed;

/**
 * The component implementing this performs field injection for the section list fragment.
 */
public interface CatalogNewsFeedSectionListFragment_GeneratedInjector {

  /**
   * Injects the members of {@link com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListFragment} fragment.
   */
  void injectCatalogNewsFeedSectionListFragment(CatalogNewsFeedSectionListFragment fragment);
}
