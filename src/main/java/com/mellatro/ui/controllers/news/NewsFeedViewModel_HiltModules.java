/*
 * Registers NewsFeedViewModel with Dagger multibindings through two modules: BindsModule puts the
 * view model into a String-keyed map of ViewModel, and KeyModule adds the same fully qualified
 * class name to a set of strings.
 */
package com.mellatro.ui.controllers.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsFeedViewModel_HiltModules {
  private NewsFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule.provide returns, since both name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.news.NewsFeedViewModel")
    public abstract ViewModel binds(NewsFeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.news.NewsFeedViewModel";
    }
  }
}
