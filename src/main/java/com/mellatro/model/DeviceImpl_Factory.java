/*
 * Dagger factory for DeviceImpl: get() resolves the Context from its provider and hands it to
 * newInstance, which builds a new DeviceImpl on each call.
 */
package com.mellatro.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class DeviceImpl_Factory implements Factory<DeviceImpl> {
  private final Provider<Context> contextProvider;

  public DeviceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceImpl_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context already at hand, skipping the provider.
   */
  public static DeviceImpl newInstance(Context context) {
    return new DeviceImpl(context);
  }
}
