/*
 * Supplies a UsersConnectionRepository from InfrastructuresModule, given one HttpClientCaller and
 * one HttpClientLocator. Each get() resolves both providers and passes the values to the static
 * method. That method calls the module and throws NullPointerException if the module returns null.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.UsersConnectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideUsersConnectionRepository$infrastructures_productionReleaseFactory implements Factory<UsersConnectionRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  public InfrastructuresModule_ProvideUsersConnectionRepository$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public UsersConnectionRepository get() {
    // Nothing is cached here, so every call asks both providers again and builds through the
    // module again. If the caller provider throws, the locator provider is never asked.
    return provideUsersConnectionRepository$infrastructures_productionRelease(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvideUsersConnectionRepository$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider) {
    return new InfrastructuresModule_ProvideUsersConnectionRepository$infrastructures_productionReleaseFactory(module, callerProvider, locatorProvider);
  }

  public static UsersConnectionRepository provideUsersConnectionRepository$infrastructures_productionRelease(
      InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
    // A null from the module fails here as a NullPointerException rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUsersConnectionRepository$infrastructures_productionRelease(caller, locator));
  }
}
