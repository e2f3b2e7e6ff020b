/*
 * Supplies a SelfSettingsRepository through the module's provideThemeFollowRepository method,
 * using one HttpClientCaller and one HttpClientLocator. Each get() resolves both providers, passes
 * them to the static method, and that method calls the module and rejects a null result.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.SelfSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type argument is SelfSettingsRepository, so the object this factory yields is typed by that
 * interface, whatever the method name suggests.
 */
public final class InfrastructuresModule_ProvideThemeFollowRepository$infrastructures_productionReleaseFactory implements Factory<SelfSettingsRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  public InfrastructuresModule_ProvideThemeFollowRepository$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public SelfSettingsRepository get() {
    // Each call asks both providers again and builds a new result through the module. Nothing is
    // kept between calls, so sharing one instance depends on scoping outside this class.
    return provideThemeFollowRepository$infrastructures_productionRelease(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvideThemeFollowRepository$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider) {
    return new InfrastructuresModule_ProvideThemeFollowRepository$infrastructures_productionReleaseFactory(module, callerProvider, locatorProvider);
  }

  public static SelfSettingsRepository provideThemeFollowRepository$infrastructures_productionRelease(
      InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
    // A null from the module becomes a NullPointerException at this point, so callers of this
    // method can rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeFollowRepository$infrastructures_productionRelease(caller, locator));
  }
}
