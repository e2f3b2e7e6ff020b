/*
 * Supplies a Router typed on kotlin Unit from
 * RouterModule.providePromoteAuthorizationDialogRouter. An instance made through create or the
 * constructor holds only the module and calls the static provider on each get.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvidePromoteAuthorizationDialogRouterFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvidePromoteAuthorizationDialogRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    // get holds no state besides the module, so two calls make two separate calls into
    // RouterModule and may return different routers.
    return providePromoteAuthorizationDialogRouter(module);
  }

  public static RouterModule_ProvidePromoteAuthorizationDialogRouterFactory create(
      RouterModule module) {
    return new RouterModule_ProvidePromoteAuthorizationDialogRouterFactory(module);
  }

  public static Router<Unit> providePromoteAuthorizationDialogRouter(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoteAuthorizationDialogRouter());
  }
}
