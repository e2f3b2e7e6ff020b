/*
 * Supplies UuidDao instances for Dagger by resolving a Context provider in get() and passing the
 * result to newInstance, which constructs the DAO.
 */
package com.mellatro.repository.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UuidDao_Factory implements Factory<UuidDao> {
  private final Provider<Context> contextProvider;

  public UuidDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UuidDao get() {
    // Each call yields a separate UuidDao, so a single shared instance has to come from scoping
    // outside this class.
    return newInstance(contextProvider.get());
  }

  public static UuidDao_Factory create(Provider<Context> contextProvider) {
    return new UuidDao_Factory(contextProvider);
  }

  public static UuidDao newInstance(Context context) {
    return new UuidDao(context);
  }
}
