/*
 * Supplies the CatalogTopicsTabViewModel key string to Dagger. create returns one shared factory,
 * and get and provide both return the string from KeyModule.provide after a null check.
 */
package com.mellatro.ui.catalog.topics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogTopicsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance, because the factory holds no state.
   */
  public static CatalogTopicsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // key never enters the set.
    return Preconditions.checkNotNullFromProvides(CatalogTopicsTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE. The singleton is
   * therefore built lazily, once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CatalogTopicsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogTopicsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
