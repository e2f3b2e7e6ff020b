/*
 * Declares one method through which a component injects a CatalogTopicsTabFragment.
 */
package com.mellatro.ui.catalog.topics;

public interface CatalogTopicsTabFragment_GeneratedInjector {
  void injectCatalogTopicsTabFragment(CatalogTopicsTabFragment catalogTopicsTabFragment);
}
