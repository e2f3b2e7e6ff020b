/*
 * Supplies a Router typed on kotlin Unit from
 * RouterModule.provideSettingsAndPrivacyToUrlPickSetting. get and the static provider share one
 * path that ends in a null check on the module's result.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideSettingsAndPrivacyToUrlPickSettingFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideSettingsAndPrivacyToUrlPickSettingFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideSettingsAndPrivacyToUrlPickSetting(module);
  }

  public static RouterModule_ProvideSettingsAndPrivacyToUrlPickSettingFactory create(
      RouterModule module) {
    return new RouterModule_ProvideSettingsAndPrivacyToUrlPickSettingFactory(module);
  }

  public static Router<Unit> provideSettingsAndPrivacyToUrlPickSetting(RouterModule instance) {
    // Throws NullPointerException if the module method returns null, so the failure shows at
    // injection and not later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsAndPrivacyToUrlPickSetting());
  }
}
