/*
 * Builds ApiErrorHandler objects for Dagger. Each get() asks the Network provider for a value and
 * passes it to the constructor through newInstance. No handler is cached, so each call yields a
 * new one.
 */
package com.mellatro.ui.coroutines;

import com.mellatro.model.Network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiErrorHandler_Factory implements Factory<ApiErrorHandler> {
  private final Provider<Network> networkProvider;

  public ApiErrorHandler_Factory(Provider<Network> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public ApiErrorHandler get() {
    return newInstance(networkProvider.get());
  }

  public static ApiErrorHandler_Factory create(Provider<Network> networkProvider) {
    return new ApiErrorHandler_Factory(networkProvider);
  }

  public static ApiErrorHandler newInstance(Network network) {
    return new ApiErrorHandler(network);
  }
}
