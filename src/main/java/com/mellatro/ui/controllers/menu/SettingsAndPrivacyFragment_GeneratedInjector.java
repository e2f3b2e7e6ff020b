package com.mellatro.ui.controllers.menu;

public interface SettingsAndPrivacyFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment.
   */
  void injectSettingsAndPrivacyFragment(SettingsAndPrivacyFragment settingsAndPrivacyFragment);
}
