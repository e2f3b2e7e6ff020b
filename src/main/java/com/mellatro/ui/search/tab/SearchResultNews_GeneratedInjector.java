/*
 * Declares the one method through which an injector fills SearchResultNews's fields.
 */
package com.mellatro.ui.search.tab;

public interface SearchResultNews_GeneratedInjector {
  void injectSearchResultNews(SearchResultNews searchResultNews);
}
