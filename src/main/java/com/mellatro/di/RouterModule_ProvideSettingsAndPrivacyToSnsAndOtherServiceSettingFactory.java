/*
 * Supplies a Router typed on kotlin Unit from
 * RouterModule.provideSettingsAndPrivacyToSnsAndOtherServiceSetting. A factory instance keeps one
 * module and calls the static provider on each get; the provider rejects a null router.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideSettingsAndPrivacyToSnsAndOtherServiceSettingFactory implements Factory<Router<Unit>> {
  /**
   * The only state the factory has; it is final, so a factory stays bound to the module it was
   * built with.
   */
  private final RouterModule module;

  public RouterModule_ProvideSettingsAndPrivacyToSnsAndOtherServiceSettingFactory(
      RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideSettingsAndPrivacyToSnsAndOtherServiceSetting(module);
  }

  public static RouterModule_ProvideSettingsAndPrivacyToSnsAndOtherServiceSettingFactory create(
      RouterModule module) {
    return new RouterModule_ProvideSettingsAndPrivacyToSnsAndOtherServiceSettingFactory(module);
  }

  public static Router<Unit> provideSettingsAndPrivacyToSnsAndOtherServiceSetting(
      RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsAndPrivacyToSnsAndOtherServiceSetting());
  }
}
