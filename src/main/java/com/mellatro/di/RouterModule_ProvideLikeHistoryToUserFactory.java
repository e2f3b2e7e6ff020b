/*
 * Supplies a Router typed on Integer by passing get through to
 * RouterModule.provideLikeHistoryToUser and rejecting a null result.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideLikeHistoryToUserFactory implements Factory<Router<Integer>> {
  /**
   * Kept for the factory's whole lifetime; the module given to the constructor or to create is the
   * one asked on every get.
   */
  private final RouterModule module;

  public RouterModule_ProvideLikeHistoryToUserFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Integer> get() {
    return provideLikeHistoryToUser(module);
  }

  public static RouterModule_ProvideLikeHistoryToUserFactory create(RouterModule module) {
    return new RouterModule_ProvideLikeHistoryToUserFactory(module);
  }

  public static Router<Integer> provideLikeHistoryToUser(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLikeHistoryToUser());
  }
}
