/*
 * Exposes KeyModule's key string as a Dagger Factory, with get delegating to the static provide.
 * create returns one shared, stateless instance.
 */
package com.mellatro.ui.controllers.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemPreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SystemPreferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(SystemPreferenceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created lazily and thread-safely by the JVM when create first loads this
   * holder.
   */
  private static final class InstanceHolder {
    private static final SystemPreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemPreferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
