/*
 * Builds SystemPreferenceViewModel instances from a Device provider. get asks the provider for a
 * Device on each call and passes it to newInstance, which calls the constructor.
 */
package com.mellatro.ui.controllers.menu;

import com.mellatro.model.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemPreferenceViewModel_Factory implements Factory<SystemPreferenceViewModel> {
  private final Provider<Device> deviceProvider;

  public SystemPreferenceViewModel_Factory(Provider<Device> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public SystemPreferenceViewModel get() {
    // Nothing is cached, so each get call creates a new view model.
    return newInstance(deviceProvider.get());
  }

  public static SystemPreferenceViewModel_Factory create(Provider<Device> deviceProvider) {
    return new SystemPreferenceViewModel_Factory(deviceProvider);
  }

  /**
   * Takes a ready Device instead of a provider, so it can be called directly with a fixed device.
   */
  public static SystemPreferenceViewModel newInstance(Device device) {
    return new SystemPreferenceViewModel(device);
  }
}
