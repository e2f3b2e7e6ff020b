/*
 * Supplies DatabaseCaller objects for Dagger: create() hands back the single factory held by
 * InstanceHolder, while get() delegates to newInstance(), which builds a new DatabaseCaller each
 * time.
 */
package com.mellatro.common.infrastructures.local;

import dagger.internal.Factory;

public final class DatabaseCaller_Factory implements Factory<DatabaseCaller> {
  @Override
  public DatabaseCaller get() {
    return newInstance();
  }

  public static DatabaseCaller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatabaseCaller newInstance() {
    return new DatabaseCaller();
  }

  private static final class InstanceHolder {
    private static final DatabaseCaller_Factory INSTANCE = new DatabaseCaller_Factory();
  }
}
