/*
 * Produces an ApiErrorHandler by resolving a Network from its provider and passing it to
 * UserInterfaceModule.provideApiErrorHandler. The Network is looked up on every get(), not when
 * the factory is built.
 */
package com.mellatro.di;

import com.mellatro.model.Network;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInterfaceModule_ProvideApiErrorHandlerFactory implements Factory<ApiErrorHandler> {
  private final UserInterfaceModule module;

  private final Provider<Network> networkProvider;

  public UserInterfaceModule_ProvideApiErrorHandlerFactory(UserInterfaceModule module,
      Provider<Network> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // get() and the static provideApiErrorHandler share this path, so a caller that already holds
    // a Network can use the static method directly.
    return provideApiErrorHandler(module, networkProvider.get());
  }

  public static UserInterfaceModule_ProvideApiErrorHandlerFactory create(UserInterfaceModule module,
      Provider<Network> networkProvider) {
    return new UserInterfaceModule_ProvideApiErrorHandlerFactory(module, networkProvider);
  }

  public static ApiErrorHandler provideApiErrorHandler(UserInterfaceModule instance,
      Network network) {
    // The handler is returned only if it is non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiErrorHandler(network));
  }
}
