/*
 * Declares one method through which a component injects a CatalogTopicsTabActivity.
 */
package com.mellatro.ui.catalog.topics;

public interface CatalogTopicsTabActivity_GeneratedInjector {
  void injectCatalogTopicsTabActivity(CatalogTopicsTabActivity catalogTopicsTabActivity);
}
