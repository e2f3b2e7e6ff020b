/*
 * Provides a Router<Pair<Integer, String>> through RouterModule.provideToUser. get() delegates to
 * the static method, which calls the module and checks for null.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

public final class RouterModule_ProvideToUserFactory implements Factory<Router<Pair<Integer, String>>> {
  private final RouterModule module;

  public RouterModule_ProvideToUserFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Pair<Integer, String>> get() {
    return provideToUser(module);
  }

  public static RouterModule_ProvideToUserFactory create(RouterModule module) {
    return new RouterModule_ProvideToUserFactory(module);
  }

  public static Router<Pair<Integer, String>> provideToUser(RouterModule instance) {
    // Returns the module's router unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideToUser());
  }
}
