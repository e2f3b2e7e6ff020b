/*
 * Holds two Dagger modules that register CatalogTopicsTabViewModel under its fully qualified class
 * name. One adds the name to a string set, and the other puts the view model into a ViewModel map
 * keyed by that name.
 */
package com.mellatro.ui.catalog.topics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CatalogTopicsTabViewModel_HiltModules {
  private CatalogTopicsTabViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds character for character, or the set entry
      // and the map entry will refer to different keys.
      return "com.mellatro.ui.catalog.topics.CatalogTopicsTabViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.catalog.topics.CatalogTopicsTabViewModel")
    public abstract ViewModel binds(CatalogTopicsTabViewModel vm);
  }
}
