/*
 * Supplies ProfileDao objects through Dagger's Factory interface, obtaining a Context from the
 * stored provider at each get() and constructing the DAO in newInstance.
 */
package com.mellatro.repository.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDao_Factory implements Factory<ProfileDao> {
  private final Provider<Context> contextProvider;

  public ProfileDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileDao get() {
    // No instance is kept, so repeated calls return different ProfileDao objects.
    return newInstance(contextProvider.get());
  }

  public static ProfileDao_Factory create(Provider<Context> contextProvider) {
    return new ProfileDao_Factory(contextProvider);
  }

  public static ProfileDao newInstance(Context context) {
    return new ProfileDao(context);
  }
}
