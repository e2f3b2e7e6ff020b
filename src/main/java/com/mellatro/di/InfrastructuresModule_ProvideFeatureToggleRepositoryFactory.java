/*
 * Builds a FeatureToggleRepository from two HTTP client pieces, an HttpClientCaller and an
 * HttpClientLocator, and two DAOs, a FeatureToggleDao and an UpdateDecisionDao. get() fetches all
 * four from providers and passes them, in the same order, to the module's
 * provideFeatureToggleRepository, whose result is null-checked.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.FeatureToggleRepository;
import com.mellatro.repository.local.FeatureToggleDao;
import com.mellatro.repository.local.UpdateDecisionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideFeatureToggleRepositoryFactory implements Factory<FeatureToggleRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  /**
   * A FeatureToggleDao factory in this package derives this type from the MellaTroDatabase.
   */
  private final Provider<FeatureToggleDao> featureToggleDaoProvider;

  private final Provider<UpdateDecisionDao> updateDecisionDaoProvider;

  public InfrastructuresModule_ProvideFeatureToggleRepositoryFactory(InfrastructuresModule module,
      Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider,
      Provider<FeatureToggleDao> featureToggleDaoProvider,
      Provider<UpdateDecisionDao> updateDecisionDaoProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
    this.featureToggleDaoProvider = featureToggleDaoProvider;
    this.updateDecisionDaoProvider = updateDecisionDaoProvider;
  }

  @Override
  public FeatureToggleRepository get() {
    // Providers are asked in order caller, locator, feature-toggle DAO, update-decision DAO on
    // each call. Nothing is cached, and an exception from an earlier provider leaves the later
    // ones unqueried.
    return provideFeatureToggleRepository(module, callerProvider.get(), locatorProvider.get(), featureToggleDaoProvider.get(), updateDecisionDaoProvider.get());
  }

  public static InfrastructuresModule_ProvideFeatureToggleRepositoryFactory create(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider,
      Provider<FeatureToggleDao> featureToggleDaoProvider,
      Provider<UpdateDecisionDao> updateDecisionDaoProvider) {
    return new InfrastructuresModule_ProvideFeatureToggleRepositoryFactory(module, callerProvider, locatorProvider, featureToggleDaoProvider, updateDecisionDaoProvider);
  }

  public static FeatureToggleRepository provideFeatureToggleRepository(InfrastructuresModule instance,
      HttpClientCaller caller, HttpClientLocator locator, FeatureToggleDao featureToggleDao,
      UpdateDecisionDao updateDecisionDao) {
    // The two DAO parameters have distinct types, as do the two HTTP ones, so the compiler checks
    // the argument order here. A null from the module raises NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleRepository(caller, locator, featureToggleDao, updateDecisionDao));
  }
}
