/*
 * Registers LiveMovieSharedViewModel with Hilt through two Dagger modules. One binds the class
 * into a ViewModel map keyed by its class name, and the other adds that same name to a set of
 * keys.
 */
package com.mellatro.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveMovieSharedViewModel_HiltModules {
  private LiveMovieSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay equal to the string KeyModule.provide returns; change both together
     * when renaming the class.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.live.LiveMovieSharedViewModel")
    public abstract ViewModel binds(LiveMovieSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
       return "com.mellatro.live.LiveMovieSharedViewModel";
    }
  }
}
