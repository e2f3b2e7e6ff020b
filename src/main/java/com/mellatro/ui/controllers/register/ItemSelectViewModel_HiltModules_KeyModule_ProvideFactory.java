/*
 * Exposes the ItemSelectViewModel key from KeyModule.provide as a Dagger Factory of String and
 * fails on a null result.
 */
package com.mellatro.ui.controllers.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItemSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance, created lazily by the nested holder class, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide returns null; the constant string it returns never
    // is.
    return Preconditions.checkNotNullFromProvides(ItemSelectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ItemSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
