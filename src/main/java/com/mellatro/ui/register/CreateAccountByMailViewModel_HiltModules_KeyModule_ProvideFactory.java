/*
 * Exposes KeyModule's view-model name string as a Factory, shared through one lazily created
 * instance.
 */
package com.mellatro.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAccountByMailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same instance on every call, and InstanceHolder is initialized only on first use.
   */
  public static CreateAccountByMailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails through Dagger's precondition check if KeyModule.provide returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateAccountByMailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateAccountByMailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountByMailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
