/*
 * Creates PrivacySettingsViewModel objects from two providers, an ApiErrorState and a
 * UserRepository. Both are resolved on every get() call and handed to newInstance(), which calls
 * the constructor. create() is the static way to build the factory from the two providers.
 */
package com.mellatro.view.model;

import com.mellatro.repository.UserRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingsViewModel_Factory implements Factory<PrivacySettingsViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PrivacySettingsViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.errorStateProvider = errorStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PrivacySettingsViewModel get() {
    // Resolves the error state before the repository, matching the constructor's parameter order;
    // each call returns a new view model.
    return newInstance(errorStateProvider.get(), userRepositoryProvider.get());
  }

  public static PrivacySettingsViewModel_Factory create(
      Provider<ApiErrorState> errorStateProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PrivacySettingsViewModel_Factory(errorStateProvider, userRepositoryProvider);
  }

  public static PrivacySettingsViewModel newInstance(ApiErrorState errorState,
      UserRepository userRepository) {
    return new PrivacySettingsViewModel(errorState, userRepository);
  }
}
