/*
 * Registers SocialViewModel with Hilt's view model lookup: one module binds it into a map of
 * ViewModel keyed by its class name, and the other adds that same name to a string set.
 */
package com.mellatro.view.activity.social;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SocialViewModel_HiltModules {
  private SocialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string provided below.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.view.activity.social.SocialViewModel")
    public abstract ViewModel binds(SocialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.view.activity.social.SocialViewModel";
    }
  }
}
