/*
 * Declares the one method a component implements to inject a SettingsActivity's dependencies.
 */
package com.mellatro.ui.menu;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
