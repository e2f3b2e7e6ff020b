/*
 * Declares the one entry point through which the search interest fragment's injected fields are
 * filled.
 */
package com.mellatro.view.fragment.mynews;

public interface SearchInterestFragment_GeneratedInjector {
  void injectSearchInterestFragment(SearchInterestFragment searchInterestFragment);
}
