/*
 * Builds SocialViewModel instances from an ApiErrorState provider and a DeviceRepository provider.
 * get draws one value from each provider on every call and passes them to newInstance, so each
 * call yields a new view model.
 */
package com.mellatro.view.activity.social;

import com.mellatro.repository.DeviceRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialViewModel_Factory implements Factory<SocialViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public SocialViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.errorStateProvider = errorStateProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public SocialViewModel get() {
    return newInstance(errorStateProvider.get(), deviceRepositoryProvider.get());
  }

  // Static factory identical to the constructor; providers are stored, not queried.
  public static SocialViewModel_Factory create(Provider<ApiErrorState> errorStateProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new SocialViewModel_Factory(errorStateProvider, deviceRepositoryProvider);
  }

  // Builds directly from given values, skipping the providers; arguments go to the constructor in
  // the same order.
  public static SocialViewModel newInstance(ApiErrorState errorState,
      DeviceRepository deviceRepository) {
    return new SocialViewModel(errorState, deviceRepository);
  }
}
