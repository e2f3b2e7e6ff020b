/*
 * Declares the method through which Hilt injects a OneFeedFragment.
 */
package com.mellatro.renewal.onefeed;

public interface OneFeedFragment_GeneratedInjector {
  void injectOneFeedFragment(OneFeedFragment oneFeedFragment);
}
