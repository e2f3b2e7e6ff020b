/*
 * Supplies the FirstLoginDialogViewModel key string to Dagger through one shared factory held in a
 * lazy holder class; get() and provide() both return KeyModule.provide() after a non-null check.
 */
package com.mellatro.view.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstLoginDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FirstLoginDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FirstLoginDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, which initialises the single instance that create() returns
   * every time.
   */
  private static final class InstanceHolder {
    private static final FirstLoginDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstLoginDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
