/*
 * Hands out a Router<Unit> by forwarding to RouterModule.provideToSearchInterest. The static
 * method can be called without a factory instance, and get() uses it with the stored module.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideToSearchInterestFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideToSearchInterestFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideToSearchInterest(module);
  }

  public static RouterModule_ProvideToSearchInterestFactory create(RouterModule module) {
    return new RouterModule_ProvideToSearchInterestFactory(module);
  }

  public static Router<Unit> provideToSearchInterest(RouterModule instance) {
    // The module's result must be non-null, otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideToSearchInterest());
  }
}
