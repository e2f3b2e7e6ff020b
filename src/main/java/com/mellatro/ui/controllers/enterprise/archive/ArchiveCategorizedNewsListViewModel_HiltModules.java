/*
 * Registers ArchiveCategorizedNewsListViewModel with Hilt through two Dagger modules. BindsModule
 * puts the view model into a map of ViewModel bindings keyed by its fully qualified class name.
 * KeyModule adds the same name to a set of strings.
 */
package com.mellatro.ui.controllers.enterprise.archive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArchiveCategorizedNewsListViewModel_HiltModules {
  private ArchiveCategorizedNewsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is written out separately from the string that KeyModule returns, so renaming or
     * moving the class means updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel")
    public abstract ViewModel binds(ArchiveCategorizedNewsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to a set of strings. If another module adds the same string, the set
     * keeps only one copy.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel";
    }
  }
}
