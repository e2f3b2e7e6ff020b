/*
 * Creates NameOptionalConfirmAccountViewModel objects from five providers: saved state, API error
 * state, analytics, the user repository and SelfLogicInterface. get() resolves all five in
 * constructor order and hands them to newInstance, while create mirrors the constructor as a
 * static method. No state besides the providers is kept, so every get() builds a new view model.
 */
package com.mellatro.ui.controllers.register;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.repository.UserRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameOptionalConfirmAccountViewModel_Factory implements Factory<NameOptionalConfirmAccountViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  public NameOptionalConfirmAccountViewModel_Factory(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.selfLogicProvider = selfLogicProvider;
  }

  @Override
  public NameOptionalConfirmAccountViewModel get() {
    // Providers are called left to right before the constructor runs; an exception from any of
    // them means no view model is created.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), analyticsProvider.get(), userRepositoryProvider.get(), selfLogicProvider.get());
  }

  public static NameOptionalConfirmAccountViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    return new NameOptionalConfirmAccountViewModel_Factory(savedStateProvider, errorStateProvider, analyticsProvider, userRepositoryProvider, selfLogicProvider);
  }

  /**
   * Parameter order must match the view model constructor; all five types differ, so a mismatch is
   * a compile error rather than a silent swap.
   */
  public static NameOptionalConfirmAccountViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiErrorState errorState, Analytics analytics, UserRepository userRepository,
      SelfLogicInterface selfLogic) {
    return new NameOptionalConfirmAccountViewModel(savedStateHandle, errorState, analytics, userRepository, selfLogic);
  }
}
