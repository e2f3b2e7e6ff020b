/*
 * Produces StubInterceptorForLike objects on demand: get() resolves the Context and
 * EnvironmentManager providers and hands the results to newInstance, which calls the constructor.
 * The providers are stored at construction and only read later, so no dependency is resolved until
 * the first get().
 */
package com.mellatro.repository.http.common.e2e;

import android.content.Context;

import com.mellatro.model.EnvironmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StubInterceptorForLike_Factory implements Factory<StubInterceptorForLike> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public StubInterceptorForLike_Factory(Provider<Context> contextProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public StubInterceptorForLike get() {
    // Each call yields a separate interceptor, because the factory caches neither the dependencies
    // nor the result.
    return newInstance(contextProvider.get(), environmentManagerProvider.get());
  }

  public static StubInterceptorForLike_Factory create(Provider<Context> contextProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new StubInterceptorForLike_Factory(contextProvider, environmentManagerProvider);
  }

  public static StubInterceptorForLike newInstance(Context context,
      EnvironmentManager environmentManager) {
    return new StubInterceptorForLike(context, environmentManager);
  }
}
