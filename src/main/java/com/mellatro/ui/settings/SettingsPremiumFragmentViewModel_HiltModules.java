/*
 * Registers SettingsPremiumFragmentViewModel with Hilt through two Dagger modules. BindsModule
 * puts the view model into a map of ViewModel bindings keyed by its fully qualified class name,
 * and KeyModule adds that same name to a string set.
 */
package com.mellatro.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsPremiumFragmentViewModel_HiltModules {
  private SettingsPremiumFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.settings.SettingsPremiumFragmentViewModel")
    public abstract ViewModel binds(SettingsPremiumFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the map key above, so that each set entry names an existing map
      // key.
      return "com.mellatro.ui.settings.SettingsPremiumFragmentViewModel";
    }
  }
}
