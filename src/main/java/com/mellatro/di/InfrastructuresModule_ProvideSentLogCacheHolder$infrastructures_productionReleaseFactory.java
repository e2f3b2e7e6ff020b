/*
 * Supplies a SentLogCacheHolder from InfrastructuresModule with no input besides the module
 * itself. get() calls the static method, which calls the module and throws NullPointerException on
 * a null result.
 */
package com.mellatro.di;

import com.mellatro.repository.cache.SentLogCacheHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfrastructuresModule_ProvideSentLogCacheHolder$infrastructures_productionReleaseFactory implements Factory<SentLogCacheHolder> {
  private final InfrastructuresModule module;

  public InfrastructuresModule_ProvideSentLogCacheHolder$infrastructures_productionReleaseFactory(
      InfrastructuresModule module) {
    this.module = module;
  }

  @Override
  public SentLogCacheHolder get() {
    // The class holds no instance. Whether repeated calls share one holder is decided by the
    // module method or by scoping around this factory.
    return provideSentLogCacheHolder$infrastructures_productionRelease(module);
  }

  public static InfrastructuresModule_ProvideSentLogCacheHolder$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module) {
    return new InfrastructuresModule_ProvideSentLogCacheHolder$infrastructures_productionReleaseFactory(module);
  }

  public static SentLogCacheHolder provideSentLogCacheHolder$infrastructures_productionRelease(
      InfrastructuresModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSentLogCacheHolder$infrastructures_productionRelease());
  }
}
