/*
 * Registers NewsFeedSectionListViewModel through two Dagger modules. BindsModule puts the view
 * model into a string-keyed ViewModel map, and KeyModule adds the same key string to a set.
 */
package com.mellatro.ui.controllers.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsFeedSectionListViewModel_HiltModules {
  private NewsFeedSectionListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel")
    public abstract ViewModel binds(NewsFeedSectionListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, so that the set entry and the map
      // key name the same view model.
      return "com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel";
    }
  }
}
