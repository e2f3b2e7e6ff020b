/*
 * Produces an EnterpriseArchiveRepository for injection. get() pulls an HttpClientCaller and an
 * HttpClientLocator, then the static helper forwards them to the module and null-checks the
 * result. The factory keeps the module and both providers in final fields set once in the
 * constructor and holds no other state.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.EnterpriseArchiveRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideEnterpriseArchiveRepository$infrastructures_productionReleaseFactory implements Factory<EnterpriseArchiveRepository> {
  /**
   * The module instance whose provideEnterpriseArchiveRepository$infrastructures_productionRelease
   * method does the actual construction; the factory only gathers its arguments.
   */
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  public InfrastructuresModule_ProvideEnterpriseArchiveRepository$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public EnterpriseArchiveRepository get() {
    // Each call asks both providers anew and builds nothing itself, so a second call returns
    // whatever the module returns for the newly fetched pair.
    return provideEnterpriseArchiveRepository$infrastructures_productionRelease(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvideEnterpriseArchiveRepository$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider) {
    return new InfrastructuresModule_ProvideEnterpriseArchiveRepository$infrastructures_productionReleaseFactory(module, callerProvider, locatorProvider);
  }

  public static EnterpriseArchiveRepository provideEnterpriseArchiveRepository$infrastructures_productionRelease(
      InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
    // Fails with NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideEnterpriseArchiveRepository$infrastructures_productionRelease(caller, locator));
  }
}
