/*
 * Dagger factory for the KeyModule string. A single shared instance is created lazily through the
 * holder class, whose initialisation the JVM makes thread-safe. Both get() and provide() return
 * the key from KeyModule, and provide() rejects a null result.
 */
package com.mellatro.view.activity.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetworkSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NetworkSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
