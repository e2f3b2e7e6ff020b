/*
 * Supplies a Router typed on kotlin Unit from
 * RouterModule.provideSettingsAndPrivacyToNotificationSetting. Instances come from create or the
 * constructor; get hands the stored module to the static provider, which checks the result for
 * null.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideSettingsAndPrivacyToNotificationSettingFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideSettingsAndPrivacyToNotificationSettingFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideSettingsAndPrivacyToNotificationSetting(module);
  }

  public static RouterModule_ProvideSettingsAndPrivacyToNotificationSettingFactory create(
      RouterModule module) {
    return new RouterModule_ProvideSettingsAndPrivacyToNotificationSettingFactory(module);
  }

  public static Router<Unit> provideSettingsAndPrivacyToNotificationSetting(RouterModule instance) {
    // A null from the module method raises NullPointerException here, before the router reaches
    // whoever asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsAndPrivacyToNotificationSetting());
  }
}
