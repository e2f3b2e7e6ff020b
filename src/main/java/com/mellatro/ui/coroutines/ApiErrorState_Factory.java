/*
 * Creates a new ApiErrorState on every get(). The factory has no dependencies, so create() hands
 * out one shared, lazily built factory instance.
 */
package com.mellatro.ui.coroutines;

import dagger.internal.Factory;

public final class ApiErrorState_Factory implements Factory<ApiErrorState> {
  @Override
  public ApiErrorState get() {
    return newInstance();
  }

  public static ApiErrorState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiErrorState newInstance() {
    return new ApiErrorState();
  }

  private static final class InstanceHolder {
    private static final ApiErrorState_Factory INSTANCE = new ApiErrorState_Factory();
  }
}
