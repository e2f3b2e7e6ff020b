/*
 * Dagger factory that supplies the view model key string from KeyModule.provide() and rejects a
 * null result, as @Provides results require. The factory holds no state, so create() returns one
 * shared instance from a holder class that is initialized only on first use.
 */
package com.mellatro.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsPremiumFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsPremiumFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsPremiumFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsPremiumFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsPremiumFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
