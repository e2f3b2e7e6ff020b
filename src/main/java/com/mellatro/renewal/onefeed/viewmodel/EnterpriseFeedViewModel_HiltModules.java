/*
 * Registers EnterpriseFeedViewModel with Hilt's view model lookup, keyed by its fully qualified
 * class name. KeyModule adds that name to a set of strings, and BindsModule maps the same name to
 * the view model typed as ViewModel. The two string literals must match each other and the class's
 * actual name.
 */
package com.mellatro.renewal.onefeed.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterpriseFeedViewModel_HiltModules {
  private EnterpriseFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.renewal.onefeed.viewmodel.EnterpriseFeedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.renewal.onefeed.viewmodel.EnterpriseFeedViewModel")
    public abstract ViewModel binds(EnterpriseFeedViewModel vm);
  }
}
