/*
 * Registers MainViewModel with Hilt's view-model lookup in two parts: KeyModule adds its
 * class-name key to a set, and BindsModule maps that key to MainViewModel as a ViewModel.
 */
package com.mellatro.view.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey below exactly, or the key set and the map disagree.
      return "com.mellatro.view.model.MainViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.view.model.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
