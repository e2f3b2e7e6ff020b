/*
 * Produces a PinpointRepository by passing an HttpClientCaller and an HttpClientLocator to the
 * module's providePinpointRepository. get resolves the caller and then the locator, and the static
 * method null-checks what the module gives back.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.PinpointRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvidePinpointRepositoryFactory implements Factory<PinpointRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  /**
   * Only stores references; resolution is deferred to get.
   */
  public InfrastructuresModule_ProvidePinpointRepositoryFactory(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public PinpointRepository get() {
    // There is no cache, so every get performs two lookups and one module call.
    return providePinpointRepository(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvidePinpointRepositoryFactory create(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    return new InfrastructuresModule_ProvidePinpointRepositoryFactory(module, callerProvider, locatorProvider);
  }

  public static PinpointRepository providePinpointRepository(InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePinpointRepository(caller, locator));
  }
}
