/*
 * Supplies a Router typed on kotlin Unit from RouterModule.provideSystemPreferenceToEditMute. get
 * passes the stored module to the static provider, which returns the router only when it is
 * non-null.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideSystemPreferenceToEditMuteFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideSystemPreferenceToEditMuteFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideSystemPreferenceToEditMute(module);
  }

  public static RouterModule_ProvideSystemPreferenceToEditMuteFactory create(RouterModule module) {
    // Equivalent to the public constructor; it stores the module and runs no module code until get
    // is called.
    return new RouterModule_ProvideSystemPreferenceToEditMuteFactory(module);
  }

  public static Router<Unit> provideSystemPreferenceToEditMute(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemPreferenceToEditMute());
  }
}
