/*
 * Builds the IO coroutine scope for injection. get() pulls a dispatcher from the injected provider
 * on every call and hands it to the module object's providesCoroutineIoScope, and a null result is
 * rejected.
 */
package com.mellatro.coroutines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopesModule_ProvidesCoroutineIoScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutinesScopesModule_ProvidesCoroutineIoScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineIoScope(dispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesCoroutineIoScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesCoroutineIoScopeFactory(dispatcherProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so a null
   * scope fails here rather than later, where it is used.
   */
  public static CoroutineScope providesCoroutineIoScope(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesCoroutineIoScope(dispatcher));
  }
}
