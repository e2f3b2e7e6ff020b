/*
 * Supplies a HeaderManager by fetching a Device and an AuthRepository from their providers on each
 * get and passing them to InfrastructuresModule.provideHeaderManager. Nothing is cached here. A
 * null return from the module makes checkNotNullFromProvides throw a NullPointerException instead
 * of injecting null.
 */
package com.mellatro.di;

import com.mellatro.model.Device;
import com.mellatro.model.HeaderManager;
import com.mellatro.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideHeaderManagerFactory implements Factory<HeaderManager> {
  private final InfrastructuresModule module;

  private final Provider<Device> deviceProvider;

  private final Provider<AuthRepository> repositoryProvider;

  public InfrastructuresModule_ProvideHeaderManagerFactory(InfrastructuresModule module, Provider<Device> deviceProvider, Provider<AuthRepository> repositoryProvider) {
    this.module = module;
    this.deviceProvider = deviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HeaderManager get() {
    return provideHeaderManager(module, deviceProvider.get(), repositoryProvider.get());
  }

  /**
   * create and the public constructor do the same thing. Neither resolves a provider, so the
   * Device and AuthRepository are only obtained when get runs.
   */
  public static InfrastructuresModule_ProvideHeaderManagerFactory create(InfrastructuresModule module, Provider<Device> deviceProvider, Provider<AuthRepository> repositoryProvider) {
    return new InfrastructuresModule_ProvideHeaderManagerFactory(module, deviceProvider, repositoryProvider);
  }

  public static HeaderManager provideHeaderManager(InfrastructuresModule instance, Device device, AuthRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderManager(device, repository));
  }
}
