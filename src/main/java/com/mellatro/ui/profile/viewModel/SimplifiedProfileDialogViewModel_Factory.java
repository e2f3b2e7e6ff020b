/*
 * Builds SimplifiedProfileDialogViewModel instances from an error-state provider and a
 * user-repository provider. create or the constructor stores both. get() reads one value from each
 * and passes them, error state first, to newInstance, which calls the view model constructor.
 */
package com.mellatro.ui.profile.viewModel;

import com.mellatro.repository.UserRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimplifiedProfileDialogViewModel_Factory implements Factory<SimplifiedProfileDialogViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SimplifiedProfileDialogViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.errorStateProvider = errorStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SimplifiedProfileDialogViewModel get() {
    // A new view model is made on every call. Provider scopes decide whether the two dependencies
    // are shared.
    return newInstance(errorStateProvider.get(), userRepositoryProvider.get());
  }

  public static SimplifiedProfileDialogViewModel_Factory create(
      Provider<ApiErrorState> errorStateProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SimplifiedProfileDialogViewModel_Factory(errorStateProvider, userRepositoryProvider);
  }

  public static SimplifiedProfileDialogViewModel newInstance(ApiErrorState errorState,
      UserRepository userRepository) {
    return new SimplifiedProfileDialogViewModel(errorState, userRepository);
  }
}
