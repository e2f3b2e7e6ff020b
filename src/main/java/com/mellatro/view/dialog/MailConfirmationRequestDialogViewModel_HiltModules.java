/*
 * Registers MailConfirmationRequestDialogViewModel with Hilt's ViewModel lookup. KeyModule
 * contributes the class name to a set of keys, and BindsModule maps the same name to the
 * ViewModel.
 */
package com.mellatro.view.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MailConfirmationRequestDialogViewModel_HiltModules {
  private MailConfirmationRequestDialogViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.view.dialog.MailConfirmationRequestDialogViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.view.dialog.MailConfirmationRequestDialogViewModel")
    public abstract ViewModel binds(MailConfirmationRequestDialogViewModel vm);
  }
}
