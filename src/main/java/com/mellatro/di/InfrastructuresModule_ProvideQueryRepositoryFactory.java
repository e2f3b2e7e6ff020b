/*
 * Produces a QueryRepository from an HttpClientCaller and an HttpClientLocator via the module's
 * provideQueryRepository. get resolves caller then locator, and the static method calls the module
 * and null-checks the result.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.QueryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideQueryRepositoryFactory implements Factory<QueryRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  /**
   * Stores providers without resolving them.
   */
  public InfrastructuresModule_ProvideQueryRepositoryFactory(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public QueryRepository get() {
    // Nothing is cached, so each get makes two lookups and one module call.
    return provideQueryRepository(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvideQueryRepositoryFactory create(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    return new InfrastructuresModule_ProvideQueryRepositoryFactory(module, callerProvider, locatorProvider);
  }

  public static QueryRepository provideQueryRepository(InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
    // NullPointerException is thrown for a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideQueryRepository(caller, locator));
  }
}
