/*
 * Supplies an EnvironmentDao that InfrastructuresModule builds directly from a Context, unlike
 * FeatureToggleDao, which the module derives from the MellaTroDatabase. The EnvironmentManager
 * factory in this package takes a provider of this DAO type as its input.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.repository.local.EnvironmentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideEnvironmentDao$infrastructures_productionReleaseFactory implements Factory<EnvironmentDao> {
  private final InfrastructuresModule module;

  /**
   * This is the DAO's only input; no database provider is involved.
   */
  private final Provider<Context> contextProvider;

  public InfrastructuresModule_ProvideEnvironmentDao$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentDao get() {
    // Fetches the Context on each call; the factory holds no cached DAO.
    return provideEnvironmentDao$infrastructures_productionRelease(module, contextProvider.get());
  }

  public static InfrastructuresModule_ProvideEnvironmentDao$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<Context> contextProvider) {
    return new InfrastructuresModule_ProvideEnvironmentDao$infrastructures_productionReleaseFactory(module, contextProvider);
  }

  public static EnvironmentDao provideEnvironmentDao$infrastructures_productionRelease(
      InfrastructuresModule instance, Context context) {
    // A null module result raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentDao$infrastructures_productionRelease(context));
  }
}
