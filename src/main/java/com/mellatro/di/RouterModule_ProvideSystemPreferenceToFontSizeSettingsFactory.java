/*
 * Supplies a Router typed on kotlin Unit from
 * RouterModule.provideSystemPreferenceToFontSizeSettings. A factory instance holds one module, and
 * every get calls the static provider, which rejects a null result.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideSystemPreferenceToFontSizeSettingsFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideSystemPreferenceToFontSizeSettingsFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideSystemPreferenceToFontSizeSettings(module);
  }

  public static RouterModule_ProvideSystemPreferenceToFontSizeSettingsFactory create(
      RouterModule module) {
    return new RouterModule_ProvideSystemPreferenceToFontSizeSettingsFactory(module);
  }

  public static Router<Unit> provideSystemPreferenceToFontSizeSettings(RouterModule instance) {
    // A module method returning null turns into a NullPointerException here, so nothing downstream
    // receives a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemPreferenceToFontSizeSettings());
  }
}
