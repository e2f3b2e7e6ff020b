/*
 * Registers CategoryViewModel with Dagger multibindings. BindsModule maps it under its fully
 * qualified class name, and KeyModule adds that same name to a String set, so the two strings must
 * stay identical.
 */
package com.mellatro.ui.controllers.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.news.CategoryViewModel")
    public abstract ViewModel binds(CategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly.
      return "com.mellatro.ui.controllers.news.CategoryViewModel";
    }
  }
}
