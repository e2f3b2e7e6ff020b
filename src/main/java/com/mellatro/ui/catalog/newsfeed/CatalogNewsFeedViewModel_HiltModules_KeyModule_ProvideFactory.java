/*
 * Provides KeyModule's class-name string to Dagger through one shared, stateless factory instance
 * that InstanceHolder creates lazily.
 */
package com.mellatro.ui.catalog.newsfeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogNewsFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatalogNewsFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to the module and rejects a null result with a NullPointerException, so callers of
    // get never receive null.
    return Preconditions.checkNotNullFromProvides(CatalogNewsFeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CatalogNewsFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogNewsFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
