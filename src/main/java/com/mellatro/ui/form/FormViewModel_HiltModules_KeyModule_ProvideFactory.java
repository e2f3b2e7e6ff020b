/*
 * Serves the FormViewModel key string as a Dagger factory. get() and provide() both delegate to
 * KeyModule.provide. create() returns one shared instance held by InstanceHolder.
 */
package com.mellatro.ui.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method returns null, so a null never enters the string set.
    return Preconditions.checkNotNullFromProvides(FormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder is loaded only when create() is first called, and class initialization makes that
   * single instance thread-safe.
   */
  private static final class InstanceHolder {
    private static final FormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
