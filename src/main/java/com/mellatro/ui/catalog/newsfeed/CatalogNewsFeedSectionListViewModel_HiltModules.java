/*
 * Registers CatalogNewsFeedSectionListViewModel with Hilt. BindsModule puts it into a string-keyed
 * map of ViewModel bindings, and KeyModule puts the same class name into a set of keys.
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
 * {@link com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListViewModel}.
 */
public final class CatalogNewsFeedSectionListViewModel_HiltModules {
  private CatalogNewsFeedSectionListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binds method is abstract and is never called; Dagger reads it as a declaration that the
     * concrete view model fills the ViewModel entry under this key, which must equal KeyModule's
     * string.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListViewModel")
    public abstract ViewModel binds(CatalogNewsFeedSectionListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListViewModel";
    }
  }
}
