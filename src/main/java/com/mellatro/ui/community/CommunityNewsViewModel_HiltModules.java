/*
 * Holds two Dagger modules that register CommunityNewsViewModel under its fully qualified name,
 * once in a string set and once as a ViewModel map entry keyed by the same name.
 */
package com.mellatro.ui.community;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommunityNewsViewModel_HiltModules {
  private CommunityNewsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, so that the set entry and the map key name the
      // same view model.
      return "com.mellatro.ui.community.CommunityNewsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.community.CommunityNewsViewModel")
    public abstract ViewModel binds(CommunityNewsViewModel vm);
  }
}
