/*
 * Declares the one method through which an injector fills SearchActivity's fields.
 */
package com.mellatro.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
