/*
 * Hands out a FollowManager by calling the LegacyModule's no-argument provideFollowManager on
 * every get(). It has no inputs of its own and does no caching.
 */
package com.mellatro.di;

import com.mellatro.model.FollowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyModule_ProvideFollowManagerFactory implements Factory<FollowManager> {
  private final LegacyModule module;

  public LegacyModule_ProvideFollowManagerFactory(LegacyModule module) {
    this.module = module;
  }

  @Override
  public FollowManager get() {
    return provideFollowManager(module);
  }

  public static LegacyModule_ProvideFollowManagerFactory create(LegacyModule module) {
    return new LegacyModule_ProvideFollowManagerFactory(module);
  }

  public static FollowManager provideFollowManager(LegacyModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowManager());
  }
}
