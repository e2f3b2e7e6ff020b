/*
 * Exposes KeyModule's view model key string as a Dagger Factory. Both get and the static provide
 * return the same key, and create returns one shared instance that holds no state.
 */
package com.mellatro.ui.controllers.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The call throws if KeyModule.provide returns null, because a @Provides method may not supply
    // null here.
    return Preconditions.checkNotNullFromProvides(SettingsAndPrivacyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first touches it, and JVM
   * class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final SettingsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
