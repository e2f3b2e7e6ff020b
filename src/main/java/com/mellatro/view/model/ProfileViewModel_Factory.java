/*
 * Creates ProfileViewModel objects from an ApiErrorState provider and a UserRepository provider.
 * It resolves both on each get() call and builds the view model through newInstance(). create() is
 * the static way to build the factory.
 */
package com.mellatro.view.model;

import com.mellatro.repository.UserRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.errorStateProvider = errorStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Error state comes first and the repository second, matching the constructor; each call
    // returns a new view model.
    return newInstance(errorStateProvider.get(), userRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ApiErrorState> errorStateProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileViewModel_Factory(errorStateProvider, userRepositoryProvider);
  }

  public static ProfileViewModel newInstance(ApiErrorState errorState,
      UserRepository userRepository) {
    return new ProfileViewModel(errorState, userRepository);
  }
}
