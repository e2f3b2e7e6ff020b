/*
 * Supplies a Router typed on kotlin Unit from RouterModule.provideSystemPreferenceToAdSettings.
 * The instance keeps its module and calls the static provider, which checks the result for null,
 * each time get is called.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideSystemPreferenceToAdSettingsFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideSystemPreferenceToAdSettingsFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    // No result is kept between calls, so repeated get calls each call the module method again.
    return provideSystemPreferenceToAdSettings(module);
  }

  public static RouterModule_ProvideSystemPreferenceToAdSettingsFactory create(
      RouterModule module) {
    return new RouterModule_ProvideSystemPreferenceToAdSettingsFactory(module);
  }

  public static Router<Unit> provideSystemPreferenceToAdSettings(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemPreferenceToAdSettings());
  }
}
