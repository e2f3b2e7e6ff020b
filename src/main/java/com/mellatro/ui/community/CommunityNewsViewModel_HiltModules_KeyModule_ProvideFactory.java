/*
 * Supplies the CommunityNewsViewModel key string to Dagger through one shared, stateless factory,
 * with a null check on the module result.
 */
package com.mellatro.ui.community;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance on every call, which is sufficient because the factory
    // keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returned null, this would throw NullPointerException instead of adding
    // null to the set.
    return Preconditions.checkNotNullFromProvides(CommunityNewsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first read of INSTANCE, which gives one lazily created
   * factory without locks.
   */
  private static final class InstanceHolder {
    private static final CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
