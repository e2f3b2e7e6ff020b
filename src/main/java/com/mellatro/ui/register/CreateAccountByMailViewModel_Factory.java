/*
 * Builds CreateAccountByMailViewModel instances from five providers: an error state, self, device
 * and user repositories, and a comm logic object. get() asks every provider for a value on each
 * call, so each call constructs a new view model wired with whatever those providers return.
 * create wraps the providers in a factory, while newInstance builds from values already in hand.
 * get() goes through newInstance, so both paths share one constructor argument order.
 */
package com.mellatro.ui.register;

import com.mellatro.logic.CommLogic;
import com.mellatro.repository.DeviceRepository;
import com.mellatro.repository.SelfRepository;
import com.mellatro.repository.UserRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountByMailViewModel_Factory implements Factory<CreateAccountByMailViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<SelfRepository> selfRepositoryProvider;

  private final Provider<CommLogic> commLogicProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CreateAccountByMailViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<SelfRepository> selfRepositoryProvider, Provider<CommLogic> commLogicProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.errorStateProvider = errorStateProvider;
    this.selfRepositoryProvider = selfRepositoryProvider;
    this.commLogicProvider = commLogicProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Fetches provider values in the constructor's argument order: error state, self repository,
   * comm logic, device repository, user repository.
   */
  @Override
  public CreateAccountByMailViewModel get() {
    return newInstance(errorStateProvider.get(), selfRepositoryProvider.get(), commLogicProvider.get(), deviceRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CreateAccountByMailViewModel_Factory create(
      Provider<ApiErrorState> errorStateProvider, Provider<SelfRepository> selfRepositoryProvider,
      Provider<CommLogic> commLogicProvider, Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CreateAccountByMailViewModel_Factory(errorStateProvider, selfRepositoryProvider, commLogicProvider, deviceRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model directly with no provider lookups, passing the arguments straight to its
   * constructor.
   */
  public static CreateAccountByMailViewModel newInstance(ApiErrorState errorState,
      SelfRepository selfRepository, CommLogic commLogic, DeviceRepository deviceRepository,
      UserRepository userRepository) {
    return new CreateAccountByMailViewModel(errorState, selfRepository, commLogic, deviceRepository, userRepository);
  }
}
