/*
 * Registers CatalogNewsFeedViewModel with Hilt. BindsModule binds it into a map of ViewModel
 * bindings keyed by its class name, and KeyModule contributes that name to a set of string keys.
 */
package com.mellatro.ui.catalog.newsfeed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Dagger modules to construct an instance of the {@link dagger.hilt.android.lifecycle.HiltViewModel} annotated
 * {@link com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedViewModel}.
 */
public final class CatalogNewsFeedViewModel_HiltModules {
  /**
   * Private constructors on the outer class and on both modules keep them from being instantiated;
   * Dagger uses only their static and abstract declarations.
   */
  private CatalogNewsFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedViewModel")
    public abstract ViewModel binds(CatalogNewsFeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedViewModel";
    }
  }
}
