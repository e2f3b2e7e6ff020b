/*
 * Registers SettingsAndPrivacyViewModel with Dagger multibindings. BindsModule puts the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a String set.
 */
package com.mellatro.ui.controllers.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsAndPrivacyViewModel_HiltModules {
  private SettingsAndPrivacyViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.menu.SettingsAndPrivacyViewModel")
    public abstract ViewModel binds(SettingsAndPrivacyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey in BindsModule exactly, since both entries refer to the same
      // view model.
      return "com.mellatro.ui.controllers.menu.SettingsAndPrivacyViewModel";
    }
  }
}
