/*
 * Dagger factory that turns a Context provider into AppConfig objects: get() fetches the Context
 * and passes it to newInstance, which constructs a fresh AppConfig each time.
 */
package com.mellatro.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AppConfig_Factory implements Factory<AppConfig> {
  private final Provider<Context> contextProvider;

  public AppConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfig get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AppConfig_Factory create(Provider<Context> contextProvider) {
    return new AppConfig_Factory(contextProvider);
  }

  public static AppConfig newInstance(Context context) {
    return new AppConfig(context);
  }
}
