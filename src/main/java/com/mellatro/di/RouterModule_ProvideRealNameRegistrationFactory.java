/*
 * Supplies a Router typed on kotlin Unit from RouterModule.provideRealNameRegistration. get passes
 * the stored module to the static provider, which rejects a null result.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideRealNameRegistrationFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideRealNameRegistrationFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideRealNameRegistration(module);
  }

  /**
   * Same as calling the public constructor: the module is only stored, and no router is built
   * until get runs.
   */
  public static RouterModule_ProvideRealNameRegistrationFactory create(RouterModule module) {
    return new RouterModule_ProvideRealNameRegistrationFactory(module);
  }

  public static Router<Unit> provideRealNameRegistration(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealNameRegistration());
  }
}
