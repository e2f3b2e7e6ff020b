/*
 * Creates StubInterceptorForUserFollow instances by reading a Context and an EnvironmentManager
 * from providers held since construction and passing them, in that order, to the constructor via
 * newInstance. The static create method is how a factory is obtained from the two providers.
 */
package com.mellatro.repository.http.common.e2e;

import android.content.Context;

import com.mellatro.model.EnvironmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StubInterceptorForUserFollow_Factory implements Factory<StubInterceptorForUserFollow> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public StubInterceptorForUserFollow_Factory(Provider<Context> contextProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public StubInterceptorForUserFollow get() {
    // Resolution happens on every call, so each call builds a new interceptor, and an exception
    // thrown by either provider reaches the caller unchanged.
    return newInstance(contextProvider.get(), environmentManagerProvider.get());
  }

  public static StubInterceptorForUserFollow_Factory create(Provider<Context> contextProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new StubInterceptorForUserFollow_Factory(contextProvider, environmentManagerProvider);
  }

  public static StubInterceptorForUserFollow newInstance(Context context,
      EnvironmentManager environmentManager) {
    return new StubInterceptorForUserFollow(context, environmentManager);
  }
}
