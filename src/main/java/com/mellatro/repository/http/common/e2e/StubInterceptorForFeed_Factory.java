/*
 * Supplies StubInterceptorForFeed instances through Dagger's Factory interface, pulling a Context
 * and an EnvironmentManager from the two stored providers whenever get() is called. create wraps
 * the providers in a factory, and newInstance is the single place the constructor is invoked, so
 * get() and direct callers build the object the same way.
 */
package com.mellatro.repository.http.common.e2e;

import android.content.Context;

import com.mellatro.model.EnvironmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StubInterceptorForFeed_Factory implements Factory<StubInterceptorForFeed> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public StubInterceptorForFeed_Factory(Provider<Context> contextProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public StubInterceptorForFeed get() {
    // Context is resolved before EnvironmentManager, and every call produces a new interceptor.
    return newInstance(contextProvider.get(), environmentManagerProvider.get());
  }

  public static StubInterceptorForFeed_Factory create(Provider<Context> contextProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new StubInterceptorForFeed_Factory(contextProvider, environmentManagerProvider);
  }

  public static StubInterceptorForFeed newInstance(Context context,
      EnvironmentManager environmentManager) {
    return new StubInterceptorForFeed(context, environmentManager);
  }
}
