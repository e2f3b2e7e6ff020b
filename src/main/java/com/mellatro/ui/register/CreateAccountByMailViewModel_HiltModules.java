/*
 * Registers CreateAccountByMailViewModel through multibindings. One module maps the class-name
 * string to the view model, and the other adds that same string to a string set.
 */
package com.mellatro.ui.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateAccountByMailViewModel_HiltModules {
  private CreateAccountByMailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same class-name string that KeyModule.provide returns, keying this binding in a map
     * of ViewModels.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.register.CreateAccountByMailViewModel")
    public abstract ViewModel binds(CreateAccountByMailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.register.CreateAccountByMailViewModel";
    }
  }
}
