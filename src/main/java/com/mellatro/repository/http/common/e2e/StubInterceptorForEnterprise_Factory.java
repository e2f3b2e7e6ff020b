/*
 * Builds StubInterceptorForEnterprise objects for Dagger from a Context and an EnvironmentManager,
 * each taken from its own Provider at the moment get() runs. The static create and newInstance
 * methods let callers obtain a factory, or build an instance directly from values they already
 * hold.
 */
package com.mellatro.repository.http.common.e2e;

import android.content.Context;

import com.mellatro.model.EnvironmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StubInterceptorForEnterprise_Factory implements Factory<StubInterceptorForEnterprise> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public StubInterceptorForEnterprise_Factory(Provider<Context> contextProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public StubInterceptorForEnterprise get() {
    // Both providers are queried on every call and a new interceptor is constructed each time, so
    // reusing a single instance has to be arranged outside this factory.
    return newInstance(contextProvider.get(), environmentManagerProvider.get());
  }

  public static StubInterceptorForEnterprise_Factory create(Provider<Context> contextProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new StubInterceptorForEnterprise_Factory(contextProvider, environmentManagerProvider);
  }

  /**
   * Builds an interceptor straight from resolved dependencies, with no providers involved.
   */
  public static StubInterceptorForEnterprise newInstance(Context context,
      EnvironmentManager environmentManager) {
    return new StubInterceptorForEnterprise(context, environmentManager);
  }
}
