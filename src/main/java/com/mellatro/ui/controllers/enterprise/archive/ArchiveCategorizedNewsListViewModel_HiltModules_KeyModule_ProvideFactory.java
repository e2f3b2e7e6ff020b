/*
 * Exposes the view model key string from KeyModule as a Dagger Factory. Both get and the static
 * provide call KeyModule.provide and pass the result through a non-null check. create returns a
 * single shared instance that is kept in a nested holder class.
 */
package com.mellatro.ui.controllers.enterprise.archive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArchiveCategorizedNewsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArchiveCategorizedNewsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so the failure appears
    // here and not later in the set.
    return Preconditions.checkNotNullFromProvides(ArchiveCategorizedNewsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, which gives a lazy
   * singleton that is safe across threads without locking.
   */
  private static final class InstanceHolder {
    private static final ArchiveCategorizedNewsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArchiveCategorizedNewsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
