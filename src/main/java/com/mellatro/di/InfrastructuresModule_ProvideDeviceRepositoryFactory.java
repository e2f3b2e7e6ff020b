/*
 * Supplies a DeviceRepository by fetching an HttpClientCaller and an HttpClientLocator from
 * providers and handing both to InfrastructuresModule.provideDeviceRepository. get() and the
 * static create and provideDeviceRepository pair share one null-checked path.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  public InfrastructuresModule_ProvideDeviceRepositoryFactory(InfrastructuresModule module,
      Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public DeviceRepository get() {
    // Java evaluates arguments left to right, so the caller is resolved before the locator; if
    // callerProvider throws, locatorProvider is never asked.
    return provideDeviceRepository(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvideDeviceRepositoryFactory create(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider) {
    return new InfrastructuresModule_ProvideDeviceRepositoryFactory(module, callerProvider, locatorProvider);
  }

  public static DeviceRepository provideDeviceRepository(InfrastructuresModule instance,
      HttpClientCaller caller, HttpClientLocator locator) {
    // Rejects a null module result with a NullPointerException from checkNotNullFromProvides, so
    // injection fails here rather than at the first use of the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(caller, locator));
  }
}
