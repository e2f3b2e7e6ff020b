/*
 * Adds FollowSettingsMenuViewModel to two Dagger multibindings. BindsModule puts it into a
 * String-keyed map of ViewModel, and KeyModule adds the same key string to a set.
 */
package com.mellatro.ui.controllers.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FollowSettingsMenuViewModel_HiltModules {
  private FollowSettingsMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string in KeyModule and the class's full name. A rename or move
     * requires changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.menu.FollowSettingsMenuViewModel")
    public abstract ViewModel binds(FollowSettingsMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.menu.FollowSettingsMenuViewModel";
    }
  }
}
