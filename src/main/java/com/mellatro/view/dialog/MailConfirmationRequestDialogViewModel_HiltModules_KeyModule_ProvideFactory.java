/*
 * Supplies the MailConfirmationRequestDialogViewModel key string to Dagger through one shared
 * factory instance; get() and provide() both return KeyModule.provide() after a non-null check.
 */
package com.mellatro.view.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MailConfirmationRequestDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MailConfirmationRequestDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MailConfirmationRequestDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on the first create() call, which returns this single instance every time.
   */
  private static final class InstanceHolder {
    private static final MailConfirmationRequestDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MailConfirmationRequestDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
