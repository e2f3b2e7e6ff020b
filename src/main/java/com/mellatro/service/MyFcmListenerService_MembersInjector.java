/*
 * Fills the deviceRepository, errorState and analytics fields of an existing MyFcmListenerService
 * from three Dagger providers. injectMembers asks each provider for a value at call time, in that
 * order, and hands each value to a static setter. Those setters can also be called directly with
 * ready values. create does exactly what the constructor does.
 */
package com.mellatro.service;

import com.mellatro.model.Analytics;
import com.mellatro.repository.DeviceRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFcmListenerService_MembersInjector implements MembersInjector<MyFcmListenerService> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<Analytics> analyticsProvider;

  public MyFcmListenerService_MembersInjector(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<Analytics> analyticsProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.errorStateProvider = errorStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MyFcmListenerService> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<Analytics> analyticsProvider) {
    return new MyFcmListenerService_MembersInjector(
        deviceRepositoryProvider, errorStateProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MyFcmListenerService instance) {
    // Every call to injectMembers calls get() again, so whether two services receive the same
    // object depends on how each provider is scoped.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectErrorState(instance, errorStateProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectDeviceRepository(MyFcmListenerService instance,
      DeviceRepository deviceRepository) {
    // The static setter assigns the field directly, so the field must stay visible from this
    // package and cannot be private.
    instance.deviceRepository = deviceRepository;
  }

  public static void injectErrorState(MyFcmListenerService instance, ApiErrorState errorState) {
    instance.errorState = errorState;
  }

  public static void injectAnalytics(MyFcmListenerService instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
