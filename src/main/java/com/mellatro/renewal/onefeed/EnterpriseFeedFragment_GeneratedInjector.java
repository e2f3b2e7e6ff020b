/*
 * Declares the method through which Hilt injects an EnterpriseFeedFragment.
 */
package com.mellatro.renewal.onefeed;

public interface EnterpriseFeedFragment_GeneratedInjector {
  void injectEnterpriseFeedFragment(EnterpriseFeedFragment enterpriseFeedFragment);
}
