/*
 * Supplies the view model's key string as a Dagger Factory. get() and the static provide both
 * return KeyModule.provide() after checkNotNullFromProvides, which throws if the value is null.
 */
package com.mellatro.ui.controllers.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomizeNewsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomizeNewsListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so one shared instance serves every caller. The holder class
    // creates that instance on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomizeNewsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomizeNewsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomizeNewsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
