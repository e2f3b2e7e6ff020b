/*
 * Supplies a Router<Unit> by calling RouterModule.provideToBootstrapRouter each time get() runs.
 * The factory holds only the module and keeps no router between calls.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideToBootstrapRouterFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideToBootstrapRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideToBootstrapRouter(module);
  }

  public static RouterModule_ProvideToBootstrapRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideToBootstrapRouterFactory(module);
  }

  public static Router<Unit> provideToBootstrapRouter(RouterModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideToBootstrapRouter());
  }
}
