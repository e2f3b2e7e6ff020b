/*
 * Registers FirstLoginDialogViewModel with Hilt's ViewModel lookup. KeyModule adds the class name
 * to a set of keys, and BindsModule maps that same string to the ViewModel instance.
 */
package com.mellatro.view.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FirstLoginDialogViewModel_HiltModules {
  private FirstLoginDialogViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.view.dialog.FirstLoginDialogViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.view.dialog.FirstLoginDialogViewModel")
    public abstract ViewModel binds(FirstLoginDialogViewModel vm);
  }
}
