/*
 * Registers LikeHistoryViewModel under its fully qualified class name in two collections:
 * BindsModule puts the instance into a string-keyed ViewModel map, and KeyModule adds the same
 * name to a string set.
 */
package com.mellatro.ui.controllers.likehistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Private constructor; the class only groups the two nested modules and is never instantiated.
 */
public final class LikeHistoryViewModel_HiltModules {
  private LikeHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel")
    public abstract ViewModel binds(LikeHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel";
    }
  }
}
