/*
 * Declares the one entry point through which the news summary fragment's injected fields are
 * filled.
 */
package com.mellatro.view.fragment.news;

public interface NewsSummaryFragment_GeneratedInjector {
  void injectNewsSummaryFragment(NewsSummaryFragment newsSummaryFragment);
}
