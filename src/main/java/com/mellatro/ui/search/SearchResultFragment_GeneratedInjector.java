/*
 * Declares the one method through which an injector fills SearchResultFragment's fields.
 */
package com.mellatro.ui.search;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
