/*
 * Creates an EnvironmentManager from an EnvironmentDao through the module's
 * provideEnvRepository$infrastructures_productionRelease method and exposes it to Dagger as a
 * Factory. The factory's type is EnvironmentManager, not a repository type, even though the method
 * name says repository.
 */
package com.mellatro.di;

import com.mellatro.model.EnvironmentManager;
import com.mellatro.repository.local.EnvironmentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideEnvRepository$infrastructures_productionReleaseFactory implements Factory<EnvironmentManager> {
  private final InfrastructuresModule module;

  private final Provider<EnvironmentDao> daoProvider;

  public InfrastructuresModule_ProvideEnvRepository$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<EnvironmentDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public EnvironmentManager get() {
    // Fetches the DAO on each call and caches no EnvironmentManager of its own.
    return provideEnvRepository$infrastructures_productionRelease(module, daoProvider.get());
  }

  public static InfrastructuresModule_ProvideEnvRepository$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<EnvironmentDao> daoProvider) {
    return new InfrastructuresModule_ProvideEnvRepository$infrastructures_productionReleaseFactory(module, daoProvider);
  }

  public static EnvironmentManager provideEnvRepository$infrastructures_productionRelease(
      InfrastructuresModule instance, EnvironmentDao dao) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvRepository$infrastructures_productionRelease(dao));
  }
}
