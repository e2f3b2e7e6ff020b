/*
 * Registers PrivacySettingsViewModel for Hilt's view-model lookup. KeyModule contributes the
 * class-name string to a set of keys, and BindsModule maps the same string to the view model as a
 * ViewModel.
 */
package com.mellatro.view.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivacySettingsViewModel_HiltModules {
  private PrivacySettingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds() exactly so the key set and the map stay consistent.
      return "com.mellatro.view.model.PrivacySettingsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.view.model.PrivacySettingsViewModel")
    public abstract ViewModel binds(PrivacySettingsViewModel vm);
  }
}
