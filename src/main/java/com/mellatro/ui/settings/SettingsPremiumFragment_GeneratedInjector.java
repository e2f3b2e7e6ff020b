/*
 * Declares the entry point Hilt uses to inject SettingsPremiumFragment's fields.
 */
package com.mellatro.ui.settings;

public interface SettingsPremiumFragment_GeneratedInjector {
  void injectSettingsPremiumFragment(SettingsPremiumFragment settingsPremiumFragment);
}
