/*
 * Declares the one method through which an injector fills SearchResultUser's fields.
 */
package com.mellatro.ui.search.tab;

public interface SearchResultUser_GeneratedInjector {
  void injectSearchResultUser(SearchResultUser searchResultUser);
}
