/*
 * Builds a UserService from the LegacyModule's provideUserService. On each call, get() takes a
 * UsersConnectionRepository from its Provider and passes it in.
 */
package com.mellatro.di;

import com.mellatro.repository.UsersConnectionRepository;
import com.mellatro.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final LegacyModule module;

  private final Provider<UsersConnectionRepository> usersConnectionRepositoryProvider;

  public LegacyModule_ProvideUserServiceFactory(LegacyModule module,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider) {
    this.module = module;
    this.usersConnectionRepositoryProvider = usersConnectionRepositoryProvider;
  }

  @Override
  public UserService get() {
    // The repository is read on every call. If the Provider yields a new repository each time,
    // each UserService gets its own; if it returns the same object, they share one.
    return provideUserService(module, usersConnectionRepositoryProvider.get());
  }

  public static LegacyModule_ProvideUserServiceFactory create(LegacyModule module,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider) {
    return new LegacyModule_ProvideUserServiceFactory(module, usersConnectionRepositoryProvider);
  }

  public static UserService provideUserService(LegacyModule instance,
      UsersConnectionRepository usersConnectionRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(usersConnectionRepository));
  }
}
