/*
 * Supplies AuthDao instances through Dagger's Factory interface. The only dependency is a Context,
 * read from its provider on each get() and handed to newInstance.
 */
package com.mellatro.repository.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthDao_Factory implements Factory<AuthDao> {
  private final Provider<Context> contextProvider;

  public AuthDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthDao get() {
    // Nothing is cached, so each call returns a new AuthDao.
    return newInstance(contextProvider.get());
  }

  public static AuthDao_Factory create(Provider<Context> contextProvider) {
    return new AuthDao_Factory(contextProvider);
  }

  public static AuthDao newInstance(Context context) {
    return new AuthDao(context);
  }
}
