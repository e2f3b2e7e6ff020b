package com.mellatro.ui.catalog.newsfeed;

/**
 * Implemented by the component that injects this fragment's members.
 */
public interface CatalogNewsFeedFragment_GeneratedInjector {

  /**
   * Injects the members of {@link com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedFragment} fragment.
   */
  void injectCatalogNewsFeedFragment(CatalogNewsFeedFragment fragment);
}
