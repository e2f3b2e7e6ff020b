/*
 * Declares the one method through which an injector fills SearchResultComment's fields.
 */
package com.mellatro.ui.search.tab;

public interface SearchResultComment_GeneratedInjector {
  void injectSearchResultComment(SearchResultComment searchResultComment);
}
