/*
 * Supplies a PickRepository from an HttpClientCaller and an HttpClientLocator via the module's
 * providePickRepository. get resolves both, caller first, and the static method calls the module
 * and rejects a null result.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.PickRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvidePickRepositoryFactory implements Factory<PickRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  /**
   * Keeps the providers unresolved; nothing is looked up until get.
   */
  public InfrastructuresModule_ProvidePickRepositoryFactory(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public PickRepository get() {
    // Each get repeats both lookups and asks the module for a new result.
    return providePickRepository(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvidePickRepositoryFactory create(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    return new InfrastructuresModule_ProvidePickRepositoryFactory(module, callerProvider, locatorProvider);
  }

  public static PickRepository providePickRepository(InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePickRepository(caller, locator));
  }
}
