/*
 * Builds a GoogleSignInRepository for Dagger by taking an HttpClientCaller and an
 * HttpClientLocator from their providers and handing them to InfrastructuresModule. get fetches
 * both dependencies again on each call and caches nothing, so any scoping comes from whatever
 * wraps this factory. The static provide method passes the module's result through Dagger's
 * checkNotNullFromProvides, which throws a NullPointerException rather than letting a null
 * repository be injected.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.GoogleSignInRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideGoogleSignInRepository$infrastructures_productionReleaseFactory implements Factory<GoogleSignInRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  public InfrastructuresModule_ProvideGoogleSignInRepository$infrastructures_productionReleaseFactory(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public GoogleSignInRepository get() {
    // The caller is fetched before the locator, matching the order of the module method's
    // parameters; if either provider throws, the module is never called.
    return provideGoogleSignInRepository$infrastructures_productionRelease(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvideGoogleSignInRepository$infrastructures_productionReleaseFactory create(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    return new InfrastructuresModule_ProvideGoogleSignInRepository$infrastructures_productionReleaseFactory(module, callerProvider, locatorProvider);
  }

  /**
   * This is static so that code which already holds the caller and locator can build the
   * repository without going through the providers.
   */
  public static GoogleSignInRepository provideGoogleSignInRepository$infrastructures_productionRelease(InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInRepository$infrastructures_productionRelease(caller, locator));
  }
}
