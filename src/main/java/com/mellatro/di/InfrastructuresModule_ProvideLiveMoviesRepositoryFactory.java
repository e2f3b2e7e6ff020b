/*
 * Supplies a LiveMoviesRepository by fetching an HttpClientCaller and an HttpClientLocator from
 * their providers on each get and handing them to
 * InfrastructuresModule.provideLiveMoviesRepository. This class keeps no instance. A null from the
 * module is rejected by checkNotNullFromProvides with a NullPointerException.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.LiveMoviesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideLiveMoviesRepositoryFactory implements Factory<LiveMoviesRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  public InfrastructuresModule_ProvideLiveMoviesRepositoryFactory(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public LiveMoviesRepository get() {
    // The caller is resolved first and the locator second; if either throws, the module is not
    // called.
    return provideLiveMoviesRepository(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvideLiveMoviesRepositoryFactory create(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    return new InfrastructuresModule_ProvideLiveMoviesRepositoryFactory(module, callerProvider, locatorProvider);
  }

  /**
   * Static helper that builds the repository from already-resolved dependencies and applies only
   * the null check.
   */
  public static LiveMoviesRepository provideLiveMoviesRepository(InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveMoviesRepository(caller, locator));
  }
}
