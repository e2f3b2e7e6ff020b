/*
 * Exposes KeyModule's class-name string as a Dagger factory; create always returns the single
 * instance held by InstanceHolder, which the JVM builds when the holder is first used.
 */
package com.mellatro.ui.catalog.newsfeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogNewsFeedSectionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatalogNewsFeedSectionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the module's provide ever yields null.
    return Preconditions.checkNotNullFromProvides(CatalogNewsFeedSectionListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CatalogNewsFeedSectionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogNewsFeedSectionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
