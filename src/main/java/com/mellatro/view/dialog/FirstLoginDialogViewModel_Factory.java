/*
 * Creates FirstLoginDialogViewModel instances for Dagger from two providers. create() only stores
 * the providers. Each get() then asks both for an ApiErrorState and a DeviceRepository and passes
 * them, in that order, to newInstance, which calls the constructor directly.
 */
package com.mellatro.view.dialog;

import com.mellatro.repository.DeviceRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstLoginDialogViewModel_Factory implements Factory<FirstLoginDialogViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public FirstLoginDialogViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.errorStateProvider = errorStateProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public FirstLoginDialogViewModel get() {
    // The providers are queried on every call, so whether dependencies are shared depends on their
    // scoping, not on this factory.
    return newInstance(errorStateProvider.get(), deviceRepositoryProvider.get());
  }

  public static FirstLoginDialogViewModel_Factory create(
      Provider<ApiErrorState> errorStateProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new FirstLoginDialogViewModel_Factory(errorStateProvider, deviceRepositoryProvider);
  }

  public static FirstLoginDialogViewModel newInstance(ApiErrorState errorState,
      DeviceRepository deviceRepository) {
    return new FirstLoginDialogViewModel(errorState, deviceRepository);
  }
}
