/*
 * Declares the entry point that injects dependencies into a SystemPreferenceFragment.
 */
package com.mellatro.ui.controllers.menu;

public interface SystemPreferenceFragment_GeneratedInjector {
  void injectSystemPreferenceFragment(SystemPreferenceFragment systemPreferenceFragment);
}
