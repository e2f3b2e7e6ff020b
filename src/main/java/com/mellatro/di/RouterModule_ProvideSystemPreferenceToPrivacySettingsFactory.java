/*
 * Supplies a Router typed on kotlin Unit from
 * RouterModule.provideSystemPreferenceToPrivacySettings. The stored module is passed on each get
 * to the static provider, which refuses a null result.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideSystemPreferenceToPrivacySettingsFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideSystemPreferenceToPrivacySettingsFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideSystemPreferenceToPrivacySettings(module);
  }

  public static RouterModule_ProvideSystemPreferenceToPrivacySettingsFactory create(
      RouterModule module) {
    return new RouterModule_ProvideSystemPreferenceToPrivacySettingsFactory(module);
  }

  public static Router<Unit> provideSystemPreferenceToPrivacySettings(RouterModule instance) {
    // Throws NullPointerException on a null module result rather than returning it, so a broken
    // binding fails at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemPreferenceToPrivacySettings());
  }
}
