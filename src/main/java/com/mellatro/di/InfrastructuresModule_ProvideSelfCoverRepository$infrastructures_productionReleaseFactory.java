/*
 * Supplies a SelfCoverRepository by delegating to InfrastructuresModule. The constructor or
 * create() stores the module and two providers. Each get() then pulls one HttpClientCaller and one
 * HttpClientLocator and passes both to the static method, which calls the module and refuses a
 * null result.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.SelfCoverRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideSelfCoverRepository$infrastructures_productionReleaseFactory implements Factory<SelfCoverRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  /**
   * Fills the module's imageLocator parameter. The Provider type alone does not say which
   * HttpClientLocator binding is wired into this slot.
   */
  private final Provider<HttpClientLocator> imageLocatorProvider;

  public InfrastructuresModule_ProvideSelfCoverRepository$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> imageLocatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.imageLocatorProvider = imageLocatorProvider;
  }

  @Override
  public SelfCoverRepository get() {
    // Nothing is cached here, so every call asks both providers again and runs the module method
    // again. Java evaluates arguments left to right, so if the caller provider throws, the locator
    // provider is never asked.
    return provideSelfCoverRepository$infrastructures_productionRelease(module, callerProvider.get(), imageLocatorProvider.get());
  }

  public static InfrastructuresModule_ProvideSelfCoverRepository$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> imageLocatorProvider) {
    return new InfrastructuresModule_ProvideSelfCoverRepository$infrastructures_productionReleaseFactory(module, callerProvider, imageLocatorProvider);
  }

  public static SelfCoverRepository provideSelfCoverRepository$infrastructures_productionRelease(
      InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator imageLocator) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // method never hands null onward.
    return Preconditions.checkNotNullFromProvides(instance.provideSelfCoverRepository$infrastructures_productionRelease(caller, imageLocator));
  }
}
