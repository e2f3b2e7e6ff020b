/*
 * Declares the entry point that injects dependencies into a SystemPreferenceActivity.
 */
package com.mellatro.ui.controllers.menu;

public interface SystemPreferenceActivity_GeneratedInjector {
  void injectSystemPreferenceActivity(SystemPreferenceActivity systemPreferenceActivity);
}
