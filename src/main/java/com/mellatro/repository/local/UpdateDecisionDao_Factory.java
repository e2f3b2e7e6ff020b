/*
 * Produces UpdateDecisionDao objects: the constructor stores a Context provider, get() resolves
 * it, and newInstance calls the DAO constructor with the resulting Context.
 */
package com.mellatro.repository.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDecisionDao_Factory implements Factory<UpdateDecisionDao> {
  private final Provider<Context> contextProvider;

  public UpdateDecisionDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateDecisionDao get() {
    // A new UpdateDecisionDao is created on each call, and this factory keeps no reference to it.
    return newInstance(contextProvider.get());
  }

  public static UpdateDecisionDao_Factory create(Provider<Context> contextProvider) {
    return new UpdateDecisionDao_Factory(contextProvider);
  }

  public static UpdateDecisionDao newInstance(Context context) {
    return new UpdateDecisionDao(context);
  }
}
