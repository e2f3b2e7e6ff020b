/*
 * Supplies a Router typed on kotlin Unit from
 * RouterModule.provideSettingsAndPrivacyToAccountSetting. An instance holds only the module, and
 * each get calls the static provider, which checks for null.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideSettingsAndPrivacyToAccountSettingFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideSettingsAndPrivacyToAccountSettingFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    // Calls the module every time, so the factory adds no caching of its own over what the module
    // method returns.
    return provideSettingsAndPrivacyToAccountSetting(module);
  }

  public static RouterModule_ProvideSettingsAndPrivacyToAccountSettingFactory create(
      RouterModule module) {
    return new RouterModule_ProvideSettingsAndPrivacyToAccountSettingFactory(module);
  }

  public static Router<Unit> provideSettingsAndPrivacyToAccountSetting(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsAndPrivacyToAccountSetting());
  }
}
