/*
 * Builds the default coroutine scope for injection from a dispatcher that another provider
 * supplies. Each get() fetches a dispatcher from dispatcherProvider and passes it, through the
 * static method, to the module object's providesCoroutineDefaultScope, which must not return null.
 * The factory keeps no result between calls.
 */
package com.mellatro.coroutines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopesModule_ProvidesCoroutineDefaultScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutinesScopesModule_ProvidesCoroutineDefaultScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineDefaultScope(dispatcherProvider.get());
  }

  /**
   * Unlike the dispatcher factory, create() returns a new factory on each call, each holding the
   * provider it was given.
   */
  public static CoroutinesScopesModule_ProvidesCoroutineDefaultScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesCoroutineDefaultScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope providesCoroutineDefaultScope(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesCoroutineDefaultScope(dispatcher));
  }
}
