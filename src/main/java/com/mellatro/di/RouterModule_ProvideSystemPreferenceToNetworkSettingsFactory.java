/*
 * Supplies a Router typed on kotlin Unit from
 * RouterModule.provideSystemPreferenceToNetworkSettings. get forwards the stored module to the
 * static provider, which null-checks what the module returns.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideSystemPreferenceToNetworkSettingsFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideSystemPreferenceToNetworkSettingsFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    // Calls into the module afresh on every get, so the factory itself adds no reuse or caching.
    return provideSystemPreferenceToNetworkSettings(module);
  }

  public static RouterModule_ProvideSystemPreferenceToNetworkSettingsFactory create(
      RouterModule module) {
    return new RouterModule_ProvideSystemPreferenceToNetworkSettingsFactory(module);
  }

  public static Router<Unit> provideSystemPreferenceToNetworkSettings(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemPreferenceToNetworkSettings());
  }
}
