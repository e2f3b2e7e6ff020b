/*
 * Declares the single method through which a NewsTabFragment receives its injected members.
 */
package com.mellatro.ui.controllers.news;

public interface NewsTabFragment_GeneratedInjector {
  void injectNewsTabFragment(NewsTabFragment newsTabFragment);
}
