/*
 * Builds NpExoDatabaseProviderImpl objects from a Context provider. The Context is fetched on each
 * get() call, and each call returns a new instance.
 */
package com.mellatro.infra;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NpExoDatabaseProviderImpl_Factory implements Factory<NpExoDatabaseProviderImpl> {
  private final Provider<Context> contextProvider;

  public NpExoDatabaseProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NpExoDatabaseProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider, and no Context is requested until get() runs.
   */
  public static NpExoDatabaseProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new NpExoDatabaseProviderImpl_Factory(contextProvider);
  }

  public static NpExoDatabaseProviderImpl newInstance(Context context) {
    return new NpExoDatabaseProviderImpl(context);
  }
}
