/*
 * Registers ProfileViewModel for Hilt's view-model lookup. KeyModule adds the class-name string to
 * a key set, and BindsModule maps that string to the view model as a ViewModel.
 */
package com.mellatro.view.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly, or the key set and the map disagree.
      return "com.mellatro.view.model.ProfileViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.view.model.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }
}
