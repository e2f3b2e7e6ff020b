/*
 * Builds AdvertisingLogImpl instances for Dagger. The two providers are stored at construction,
 * and each get() call asks them for a repository and a coroutine context, then passes both to
 * newInstance, which calls the constructor.
 */
package com.mellatro.model;

import com.mellatro.repository.AdvertisingLogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings("rawtypes")
public final class AdvertisingLogImpl_Factory implements Factory<AdvertisingLogImpl> {
  private final Provider<AdvertisingLogRepository> repositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public AdvertisingLogImpl_Factory(Provider<AdvertisingLogRepository> repositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public AdvertisingLogImpl get() {
    // Each call creates a new AdvertisingLogImpl, and the providers are queried left to right,
    // repository first.
    return newInstance(repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static AdvertisingLogImpl_Factory create(
      Provider<AdvertisingLogRepository> repositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new AdvertisingLogImpl_Factory(repositoryProvider, coroutineContextProvider);
  }

  /**
   * Static entry for building the object directly from values that are already resolved.
   */
  public static AdvertisingLogImpl newInstance(AdvertisingLogRepository repository,
      CoroutineContext coroutineContext) {
    return new AdvertisingLogImpl(repository, coroutineContext);
  }
}
