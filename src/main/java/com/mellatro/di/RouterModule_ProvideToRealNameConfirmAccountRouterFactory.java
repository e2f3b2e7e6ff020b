/*
 * Supplies a Router<RegisterProfileEntity> from
 * RouterModule.provideToRealNameConfirmAccountRouter. create() and the public constructor build
 * the same kind of factory, and get() forwards to the static method.
 */
package com.mellatro.di;

import com.mellatro.model.entity.profile.RegisterProfileEntity;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideToRealNameConfirmAccountRouterFactory implements Factory<Router<RegisterProfileEntity>> {
  private final RouterModule module;

  public RouterModule_ProvideToRealNameConfirmAccountRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<RegisterProfileEntity> get() {
    // Nothing is cached, so every get() asks the module again.
    return provideToRealNameConfirmAccountRouter(module);
  }

  public static RouterModule_ProvideToRealNameConfirmAccountRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideToRealNameConfirmAccountRouterFactory(module);
  }

  public static Router<RegisterProfileEntity> provideToRealNameConfirmAccountRouter(RouterModule instance) {
    // A null from the module becomes a NullPointerException here rather than at the place the
    // router is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideToRealNameConfirmAccountRouter());
  }
}
