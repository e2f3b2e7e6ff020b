/*
 * Dagger factory for StubInterceptorForNpLog that waits until get() runs to obtain its Context and
 * EnvironmentManager, then passes them to the constructor through newInstance. create is the
 * static entry point for wrapping the two providers.
 */
package com.mellatro.repository.http.common.e2e;

import android.content.Context;

import com.mellatro.model.EnvironmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StubInterceptorForNpLog_Factory implements Factory<StubInterceptorForNpLog> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public StubInterceptorForNpLog_Factory(Provider<Context> contextProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public StubInterceptorForNpLog get() {
    // Nothing is cached here: two calls to get() give two distinct interceptors, each built from
    // whatever the providers return at that moment.
    return newInstance(contextProvider.get(), environmentManagerProvider.get());
  }

  public static StubInterceptorForNpLog_Factory create(Provider<Context> contextProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new StubInterceptorForNpLog_Factory(contextProvider, environmentManagerProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static StubInterceptorForNpLog newInstance(Context context,
      EnvironmentManager environmentManager) {
    return new StubInterceptorForNpLog(context, environmentManager);
  }
}
