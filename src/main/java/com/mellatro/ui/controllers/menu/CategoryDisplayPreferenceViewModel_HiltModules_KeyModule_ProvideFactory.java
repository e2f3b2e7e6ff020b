/*
 * Supplies the CategoryDisplayPreferenceViewModel key string through one shared factory object.
 * create returns the holder's single instance, and get and provide both return KeyModule's string
 * after a non-null check that throws if the string is ever null.
 */
package com.mellatro.ui.controllers.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryDisplayPreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryDisplayPreferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryDisplayPreferenceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE on its first use by create, and class initialization
   * guarantees that happens only once.
   */
  private static final class InstanceHolder {
    private static final CategoryDisplayPreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryDisplayPreferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
