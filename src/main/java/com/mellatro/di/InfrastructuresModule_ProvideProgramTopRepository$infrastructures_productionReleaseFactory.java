/*
 * Supplies a ProgramRepository, obtained from the module method named
 * provideProgramTopRepository$infrastructures_productionRelease. The method takes an
 * HttpClientCaller and an HttpClientLocator. get resolves both, caller first, and the static
 * method calls the module and rejects null.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.ProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bound type is ProgramRepository even though the method name says ProgramTopRepository; consumers
 * request ProgramRepository.
 */
public final class InfrastructuresModule_ProvideProgramTopRepository$infrastructures_productionReleaseFactory implements Factory<ProgramRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  public InfrastructuresModule_ProvideProgramTopRepository$infrastructures_productionReleaseFactory(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public ProgramRepository get() {
    // Each call resolves both providers again and rebuilds through the module.
    return provideProgramTopRepository$infrastructures_productionRelease(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvideProgramTopRepository$infrastructures_productionReleaseFactory create(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    return new InfrastructuresModule_ProvideProgramTopRepository$infrastructures_productionReleaseFactory(module, callerProvider, locatorProvider);
  }

  public static ProgramRepository provideProgramTopRepository$infrastructures_productionRelease(InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProgramTopRepository$infrastructures_productionRelease(caller, locator));
  }
}
