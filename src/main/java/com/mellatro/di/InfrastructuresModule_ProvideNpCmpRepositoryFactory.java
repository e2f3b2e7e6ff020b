/*
 * Produces an NpCmpRepository from an HttpClientCaller and an HttpClientLocator by delegating to
 * the module's provideNpCmpRepository. get resolves the caller and then the locator, and the
 * static method null-checks what the module returns.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.NpCmpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideNpCmpRepositoryFactory implements Factory<NpCmpRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  /**
   * Stores the providers only, so construction triggers no lookups.
   */
  public InfrastructuresModule_ProvideNpCmpRepositoryFactory(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public NpCmpRepository get() {
    // Nothing is cached; each get repeats both lookups and the module call.
    return provideNpCmpRepository(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvideNpCmpRepositoryFactory create(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    return new InfrastructuresModule_ProvideNpCmpRepositoryFactory(module, callerProvider, locatorProvider);
  }

  public static NpCmpRepository provideNpCmpRepository(InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNpCmpRepository(caller, locator));
  }
}
