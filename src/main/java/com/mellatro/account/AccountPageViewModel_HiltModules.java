/*
 * Registers AccountPageViewModel with Hilt's view-model lookup in two halves. BindsModule maps the
 * class-name string to the view-model, and KeyModule adds that same string to a set of keys.
 */
package com.mellatro.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountPageViewModel_HiltModules {
  private AccountPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.account.AccountPageViewModel")
    public abstract ViewModel binds(AccountPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.account.AccountPageViewModel";
    }
  }
}
