/*
 * Supplies a Router typed on kotlin Unit from RouterModule.provideMainRouter. The instance get
 * method and the static provideMainRouter share one path that ends in a non-null check.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideMainRouterFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideMainRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideMainRouter(module);
  }

  public static RouterModule_ProvideMainRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideMainRouterFactory(module);
  }

  public static Router<Unit> provideMainRouter(RouterModule instance) {
    // Throws NullPointerException on a null module result instead of letting null reach the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRouter());
  }
}
