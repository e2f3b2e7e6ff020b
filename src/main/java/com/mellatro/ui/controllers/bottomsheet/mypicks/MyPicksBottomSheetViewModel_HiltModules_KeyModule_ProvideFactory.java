/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create always returns one shared
 * instance, which has no fields.
 */
package com.mellatro.ui.controllers.bottomsheet.mypicks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPicksBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyPicksBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null, rather than letting null enter
    // the key set.
    return Preconditions.checkNotNullFromProvides(MyPicksBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created on first access, and the JVM guarantees this happens once.
   */
  private static final class InstanceHolder {
    private static final MyPicksBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPicksBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
