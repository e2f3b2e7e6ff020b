/*
 * Supplies a FirebaseTokenRepository by giving an HttpClientCaller and an HttpClientLocator to the
 * module's provideFirebaseTokenRepository$infrastructures_productionRelease method. The device and
 * enterprise archive factories in this package take the same two inputs, and each calls a
 * different module method with them.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.FirebaseTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideFirebaseTokenRepository$infrastructures_productionReleaseFactory implements Factory<FirebaseTokenRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  public InfrastructuresModule_ProvideFirebaseTokenRepository$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public FirebaseTokenRepository get() {
    // Fetches the caller, then the locator, anew on every call; this factory keeps no repository
    // instance between calls.
    return provideFirebaseTokenRepository$infrastructures_productionRelease(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvideFirebaseTokenRepository$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider) {
    // Static equivalent of the constructor; it only stores the providers and resolves none of
    // them.
    return new InfrastructuresModule_ProvideFirebaseTokenRepository$infrastructures_productionReleaseFactory(module, callerProvider, locatorProvider);
  }

  public static FirebaseTokenRepository provideFirebaseTokenRepository$infrastructures_productionRelease(
      InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
    // A null module result becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseTokenRepository$infrastructures_productionRelease(caller, locator));
  }
}
