/*
 * Builds an AdvertisingLog by resolving an AdvertisingLogRepository from its provider and passing
 * it to UserInterfaceModule.provideAdvertisingLog. The factory holds the provider rather than a
 * repository, so the lookup happens only when get() runs.
 */
package com.mellatro.di;

import com.mellatro.model.AdvertisingLog;
import com.mellatro.repository.AdvertisingLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInterfaceModule_ProvideAdvertisingLogFactory implements Factory<AdvertisingLog> {
  private final UserInterfaceModule module;

  private final Provider<AdvertisingLogRepository> repositoryProvider;

  public UserInterfaceModule_ProvideAdvertisingLogFactory(UserInterfaceModule module,
      Provider<AdvertisingLogRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvertisingLog get() {
    // The repository is fetched first, then passed with the module to the static method. Whether
    // each call gets a new repository depends on how that provider is bound.
    return provideAdvertisingLog(module, repositoryProvider.get());
  }

  public static UserInterfaceModule_ProvideAdvertisingLogFactory create(UserInterfaceModule module,
      Provider<AdvertisingLogRepository> repositoryProvider) {
    return new UserInterfaceModule_ProvideAdvertisingLogFactory(module, repositoryProvider);
  }

  public static AdvertisingLog provideAdvertisingLog(UserInterfaceModule instance,
      AdvertisingLogRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingLog(repository));
  }
}
