/*
 * Supplies a Router typed on kotlin Unit from
 * RouterModule.provideSettingsAndPrivacyToPremiumSetting. get hands the stored module to the
 * static provider, which returns the module's router after a null check.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideSettingsAndPrivacyToPremiumSettingFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideSettingsAndPrivacyToPremiumSettingFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideSettingsAndPrivacyToPremiumSetting(module);
  }

  public static RouterModule_ProvideSettingsAndPrivacyToPremiumSettingFactory create(
      RouterModule module) {
    // create only wraps the constructor: the module is stored and no module method runs until get
    // is called.
    return new RouterModule_ProvideSettingsAndPrivacyToPremiumSettingFactory(module);
  }

  public static Router<Unit> provideSettingsAndPrivacyToPremiumSetting(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsAndPrivacyToPremiumSetting());
  }
}
