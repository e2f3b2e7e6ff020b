/*
 * Supplies a Router that takes kotlin Unit from the RouterModule's
 * provideCustomizeNewsToSearchInterest on every get(). It shares the Router<Unit> type with the
 * recommend-user and download-movie-list factories.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideCustomizeNewsToSearchInterestFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideCustomizeNewsToSearchInterestFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideCustomizeNewsToSearchInterest(module);
  }

  public static RouterModule_ProvideCustomizeNewsToSearchInterestFactory create(RouterModule module) {
    return new RouterModule_ProvideCustomizeNewsToSearchInterestFactory(module);
  }

  public static Router<Unit> provideCustomizeNewsToSearchInterest(RouterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomizeNewsToSearchInterest());
  }
}
