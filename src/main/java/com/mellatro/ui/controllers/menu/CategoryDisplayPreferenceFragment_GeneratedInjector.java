/*
 * Declares the one method through which a CategoryDisplayPreferenceFragment instance receives its
 * injected dependencies.
 */
package com.mellatro.ui.controllers.menu;

public interface CategoryDisplayPreferenceFragment_GeneratedInjector {
  void injectCategoryDisplayPreferenceFragment(
      CategoryDisplayPreferenceFragment categoryDisplayPreferenceFragment);
}
