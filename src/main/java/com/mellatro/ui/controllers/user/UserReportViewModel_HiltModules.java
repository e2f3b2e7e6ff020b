/*
 * Registers UserReportViewModel with Dagger multibindings: BindsModule puts the instance into a
 * string-keyed map of ViewModel, and KeyModule adds the same class name to a set of strings.
 */
package com.mellatro.ui.controllers.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserReportViewModel_HiltModules {
  private UserReportViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.user.UserReportViewModel")
    public abstract ViewModel binds(UserReportViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on binds, so the set entry and the map entry name the
      // same class.
      return "com.mellatro.ui.controllers.user.UserReportViewModel";
    }
  }
}
