/*
 * Exposes KeyModule's class-name key as a Dagger Factory, and create hands back a single shared
 * factory held in InstanceHolder.
 */
package com.mellatro.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveMovieSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveMovieSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here the method returns a
    // constant.
    return Preconditions.checkNotNullFromProvides(LiveMovieSharedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is first initialised when create reads INSTANCE, and JVM class initialisation
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final LiveMovieSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveMovieSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
