/*
 * Declares the one method through which an injector fills SearchResultMovie's fields.
 */
package com.mellatro.ui.search.tab;

public interface SearchResultMovie_GeneratedInjector {
  void injectSearchResultMovie(SearchResultMovie searchResultMovie);
}
