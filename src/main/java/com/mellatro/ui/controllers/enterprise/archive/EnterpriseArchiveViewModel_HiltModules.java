/*
 * Registers EnterpriseArchiveViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule
 * adds the same name to a set of strings.
 */
package com.mellatro.ui.controllers.enterprise.archive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterpriseArchiveViewModel_HiltModules {
  private EnterpriseArchiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string that KeyModule returns are written separately, so they must
     * be kept equal by hand when the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel")
    public abstract ViewModel binds(EnterpriseArchiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel";
    }
  }
}
