/*
 * Builds a SelfRepository from InfrastructuresModule, one HttpClientCaller and two separate
 * HttpClientLocator providers. get() resolves all three providers in declaration order and passes
 * the results positionally to the static method. That method forwards them to the module and
 * rejects a null return.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.SelfRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideSelfRepository$infrastructures_productionReleaseFactory implements Factory<SelfRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  /**
   * This field and locatorV2Provider share the type Provider<HttpClientLocator>. Only their
   * position tells them apart, so swapping them in the constructor, create() or get() would still
   * compile but would hand the module the wrong client.
   */
  private final Provider<HttpClientLocator> locatorProvider;

  private final Provider<HttpClientLocator> locatorV2Provider;

  public InfrastructuresModule_ProvideSelfRepository$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider,
      Provider<HttpClientLocator> locatorV2Provider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
    this.locatorV2Provider = locatorV2Provider;
  }

  @Override
  public SelfRepository get() {
    // There is no caching, so each call requests fresh values from all three providers and builds
    // through the module again. The arguments are resolved caller, then locator, then locatorV2.
    return provideSelfRepository$infrastructures_productionRelease(module, callerProvider.get(), locatorProvider.get(), locatorV2Provider.get());
  }

  public static InfrastructuresModule_ProvideSelfRepository$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider,
      Provider<HttpClientLocator> locatorV2Provider) {
    return new InfrastructuresModule_ProvideSelfRepository$infrastructures_productionReleaseFactory(module, callerProvider, locatorProvider, locatorV2Provider);
  }

  public static SelfRepository provideSelfRepository$infrastructures_productionRelease(
      InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator,
      HttpClientLocator locatorV2) {
    // The module's result is checked for null, so a null return becomes a NullPointerException
    // here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSelfRepository$infrastructures_productionRelease(caller, locator, locatorV2));
  }
}
