/*
 * Supplies the PrivacySettingsViewModel key as a Factory<String> through one shared, stateless
 * instance. provide() forwards to KeyModule.provide() and rejects a null result.
 */
package com.mellatro.view.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrivacySettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
