/*
 * Dagger entry point that performs member injection on PrivacySettingsActivity.
 */
package com.mellatro.view.activity.settings;

public interface PrivacySettingsActivity_GeneratedInjector {
  void injectPrivacySettingsActivity(PrivacySettingsActivity privacySettingsActivity);
}
