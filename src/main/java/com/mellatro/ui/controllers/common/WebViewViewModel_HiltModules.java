/*
 * Registers WebViewViewModel with Hilt. BindsModule puts the view model into a string-keyed
 * ViewModel map, and KeyModule adds the same class name to a string set. Both strings must match
 * exactly.
 */
package com.mellatro.ui.controllers.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.common.WebViewViewModel")
    public abstract ViewModel binds(WebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.common.WebViewViewModel";
    }
  }
}
