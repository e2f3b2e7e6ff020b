/*
 * Creates FeatureToggleImpl objects for Dagger. The factory keeps a feature-toggle repository
 * provider and a coroutine context provider. get() resolves both, repository first, and passes
 * them to newInstance, which calls the FeatureToggleImpl constructor.
 */
package com.mellatro.model;

import com.mellatro.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings("rawtypes")
public final class FeatureToggleImpl_Factory implements Factory<FeatureToggleImpl> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public FeatureToggleImpl_Factory(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FeatureToggleImpl get() {
    // A new FeatureToggleImpl is constructed on every call; whether the repository and context are
    // shared depends on what the providers return.
    return newInstance(featureToggleRepositoryProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Equivalent to the constructor: the providers are only stored, not invoked.
   */
  public static FeatureToggleImpl_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FeatureToggleImpl_Factory(featureToggleRepositoryProvider, coroutineContextProvider);
  }

  public static FeatureToggleImpl newInstance(FeatureToggleRepository featureToggleRepository,
      CoroutineContext coroutineContext) {
    return new FeatureToggleImpl(featureToggleRepository, coroutineContext);
  }
}
