/*
 * Creates HeaderManagerImpl objects from a Device provider and an AuthRepository provider. Both
 * are read only when get() runs, and every call returns a new instance.
 */
package com.mellatro.infra;

import com.mellatro.model.Device;
import com.mellatro.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderManagerImpl_Factory implements Factory<HeaderManagerImpl> {
  private final Provider<Device> deviceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public HeaderManagerImpl_Factory(Provider<Device> deviceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.deviceProvider = deviceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public HeaderManagerImpl get() {
    // Argument order must match the HeaderManagerImpl constructor, with the device first and the
    // auth repository second. Swapping the two providers would not compile because their types
    // differ.
    return newInstance(deviceProvider.get(), authRepositoryProvider.get());
  }

  public static HeaderManagerImpl_Factory create(Provider<Device> deviceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new HeaderManagerImpl_Factory(deviceProvider, authRepositoryProvider);
  }

  public static HeaderManagerImpl newInstance(Device device, AuthRepository authRepository) {
    return new HeaderManagerImpl(device, authRepository);
  }
}
