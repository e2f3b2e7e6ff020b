/*
 * Exposes EnterpriseArchiveViewModel's key string from KeyModule as a Dagger Factory. get and the
 * static provide both call KeyModule.provide and check that the result is not null. create always
 * returns one shared instance kept in a nested holder.
 */
package com.mellatro.ui.controllers.enterprise.archive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseArchiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterpriseArchiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws at once if KeyModule.provide returns null, so the error
    // appears where the value is supplied.
    return Preconditions.checkNotNullFromProvides(EnterpriseArchiveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder only on the first call to create, which gives a lazy singleton that
   * is safe across threads without locking.
   */
  private static final class InstanceHolder {
    private static final EnterpriseArchiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterpriseArchiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
