/*
 * Declares the method a component uses to inject a SettingsAndPrivacyActivity.
 */
package com.mellatro.ui.controllers.menu;

public interface SettingsAndPrivacyActivity_GeneratedInjector {
  void injectSettingsAndPrivacyActivity(SettingsAndPrivacyActivity settingsAndPrivacyActivity);
}
