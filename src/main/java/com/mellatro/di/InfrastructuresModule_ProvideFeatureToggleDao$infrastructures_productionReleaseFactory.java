/*
 * Sits between the MellaTroDatabase factory and the FeatureToggleRepository factory in this
 * package: a database goes in, a FeatureToggleDao comes out, and that DAO is one of the inputs
 * FeatureToggleRepository needs.
 */
package com.mellatro.di;

import com.mellatro.repository.local.FeatureToggleDao;
import com.mellatro.repository.local.common.MellaTroDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FeatureToggleDao by asking the module to derive it from the MellaTroDatabase.
 */
public final class InfrastructuresModule_ProvideFeatureToggleDao$infrastructures_productionReleaseFactory implements Factory<FeatureToggleDao> {
  private final InfrastructuresModule module;

  /**
   * Asked only when get() runs, so the database is not requested until a DAO is needed.
   */
  private final Provider<MellaTroDatabase> dbProvider;

  public InfrastructuresModule_ProvideFeatureToggleDao$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<MellaTroDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FeatureToggleDao get() {
    // No DAO is kept between calls; each get() fetches the database and asks the module again.
    return provideFeatureToggleDao$infrastructures_productionRelease(module, dbProvider.get());
  }

  public static InfrastructuresModule_ProvideFeatureToggleDao$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<MellaTroDatabase> dbProvider) {
    return new InfrastructuresModule_ProvideFeatureToggleDao$infrastructures_productionReleaseFactory(module, dbProvider);
  }

  public static FeatureToggleDao provideFeatureToggleDao$infrastructures_productionRelease(
      InfrastructuresModule instance, MellaTroDatabase db) {
    // checkNotNullFromProvides turns a null DAO from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleDao$infrastructures_productionRelease(db));
  }
}
