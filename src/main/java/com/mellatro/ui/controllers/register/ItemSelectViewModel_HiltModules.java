/*
 * Registers ItemSelectViewModel with Dagger multibindings: BindsModule adds it to a String-keyed
 * map of ViewModel, and KeyModule contributes the same class name to a set of strings.
 */
package com.mellatro.ui.controllers.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItemSelectViewModel_HiltModules {
  private ItemSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must match the one KeyModule.provide returns, or the map entry and the set
     * entry would name different classes.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.register.ItemSelectViewModel")
    public abstract ViewModel binds(ItemSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.register.ItemSelectViewModel";
    }
  }
}
