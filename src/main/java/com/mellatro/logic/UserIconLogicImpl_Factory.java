/*
 * Dagger Factory for UserIconLogicImpl: get builds a new instance on every call through
 * newInstance, while create returns one shared factory held lazily in InstanceHolder.
 */
package com.mellatro.logic;

import dagger.internal.Factory;

public final class UserIconLogicImpl_Factory implements Factory<UserIconLogicImpl> {
  @Override
  public UserIconLogicImpl get() {
    return newInstance();
  }

  public static UserIconLogicImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserIconLogicImpl newInstance() {
    return new UserIconLogicImpl();
  }

  private static final class InstanceHolder {
    private static final UserIconLogicImpl_Factory INSTANCE = new UserIconLogicImpl_Factory();
  }
}
