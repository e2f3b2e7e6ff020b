/*
 * Registers NameOptionalConfirmAccountViewModel with Dagger multibindings: BindsModule adds the
 * view model to a String-keyed map of ViewModel, and KeyModule puts the same fully qualified class
 * name into a set of strings.
 */
package com.mellatro.ui.controllers.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NameOptionalConfirmAccountViewModel_HiltModules {
  private NameOptionalConfirmAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and KeyModule's string must stay equal so that both refer to the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.register.NameOptionalConfirmAccountViewModel")
    public abstract ViewModel binds(NameOptionalConfirmAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the string set; a duplicate value from another module would
     * collapse into the same set entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.register.NameOptionalConfirmAccountViewModel";
    }
  }
}
