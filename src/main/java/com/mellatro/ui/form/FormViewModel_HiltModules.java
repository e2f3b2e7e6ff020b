/*
 * Registers FormViewModel with Hilt through two Dagger modules. KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule puts the view model into a ViewModel map
 * under that same name.
 */
package com.mellatro.ui.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FormViewModel_HiltModules {
  /**
   * This class only holds the two modules, and its private constructor blocks instances.
   */
  private FormViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the @StringKey on BindsModule.binds below, so the set entry and the
      // map key use the same name.
      return "com.mellatro.ui.form.FormViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.form.FormViewModel")
    public abstract ViewModel binds(FormViewModel vm);
  }
}
