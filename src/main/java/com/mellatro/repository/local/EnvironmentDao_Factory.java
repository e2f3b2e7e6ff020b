/*
 * Produces EnvironmentDao objects from a Context provider: create stores the provider, and get()
 * resolves it and constructs the DAO via newInstance.
 */
package com.mellatro.repository.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentDao_Factory implements Factory<EnvironmentDao> {
  private final Provider<Context> contextProvider;

  public EnvironmentDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentDao get() {
    // The provider is queried on every call, so each call builds a distinct EnvironmentDao.
    return newInstance(contextProvider.get());
  }

  public static EnvironmentDao_Factory create(Provider<Context> contextProvider) {
    return new EnvironmentDao_Factory(contextProvider);
  }

  public static EnvironmentDao newInstance(Context context) {
    return new EnvironmentDao(context);
  }
}
