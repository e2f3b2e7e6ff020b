/*
 * Builds an EnterpriseBizDRepository from one HttpClientCaller and two HttpClientLocator values,
 * passing them to the module by position. Both locators share the type HttpClientLocator, so the
 * compiler cannot catch them being swapped. The parameter order in the constructor, create and the
 * static helper must therefore stay aligned.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.EnterpriseBizDRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideEnterpriseBizDRepository$infrastructures_productionReleaseFactory implements Factory<EnterpriseBizDRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  /**
   * The first locator, which goes in the second argument slot of the module call, ahead of
   * webLocator.
   */
  private final Provider<HttpClientLocator> locatorProvider;

  /**
   * The second HttpClientLocator, passed last to the module; swapping it with locatorProvider
   * would still compile.
   */
  private final Provider<HttpClientLocator> webLocatorProvider;

  public InfrastructuresModule_ProvideEnterpriseBizDRepository$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider, Provider<HttpClientLocator> webLocatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
    this.webLocatorProvider = webLocatorProvider;
  }

  @Override
  public EnterpriseBizDRepository get() {
    // Providers are resolved in argument order, caller, then locator, then webLocator; a failure
    // in an earlier one stops the later ones from being queried.
    return provideEnterpriseBizDRepository$infrastructures_productionRelease(module, callerProvider.get(), locatorProvider.get(), webLocatorProvider.get());
  }

  public static InfrastructuresModule_ProvideEnterpriseBizDRepository$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider, Provider<HttpClientLocator> webLocatorProvider) {
    return new InfrastructuresModule_ProvideEnterpriseBizDRepository$infrastructures_productionReleaseFactory(module, callerProvider, locatorProvider, webLocatorProvider);
  }

  public static EnterpriseBizDRepository provideEnterpriseBizDRepository$infrastructures_productionRelease(
      InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator,
      HttpClientLocator webLocator) {
    // A null from the module is rejected with NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideEnterpriseBizDRepository$infrastructures_productionRelease(caller, locator, webLocator));
  }
}
