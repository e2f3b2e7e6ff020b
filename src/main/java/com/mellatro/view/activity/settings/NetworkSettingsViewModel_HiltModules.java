/*
 * Pair of Dagger modules that register NetworkSettingsViewModel. KeyModule adds the view model's
 * fully qualified class name to a set of strings, and BindsModule adds the view model to a
 * ViewModel map under the same string. The two keys must stay identical. The private constructors
 * keep these holder classes from being instantiated.
 */
package com.mellatro.view.activity.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkSettingsViewModel_HiltModules {
  private NetworkSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.view.activity.settings.NetworkSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.view.activity.settings.NetworkSettingsViewModel")
    public abstract ViewModel binds(NetworkSettingsViewModel vm);
  }
}
