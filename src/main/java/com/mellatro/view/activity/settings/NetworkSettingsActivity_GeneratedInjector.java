/*
 * Dagger entry point that performs member injection on NetworkSettingsActivity.
 */
package com.mellatro.view.activity.settings;

public interface NetworkSettingsActivity_GeneratedInjector {
  void injectNetworkSettingsActivity(NetworkSettingsActivity networkSettingsActivity);
}
