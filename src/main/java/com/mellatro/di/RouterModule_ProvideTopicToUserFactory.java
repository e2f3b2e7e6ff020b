/*
 * Provides a Router<Pair<Integer, String>> from RouterModule.provideTopicToUser. get() forwards
 * the stored module to the static method.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

public final class RouterModule_ProvideTopicToUserFactory implements Factory<Router<Pair<Integer, String>>> {
  private final RouterModule module;

  public RouterModule_ProvideTopicToUserFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Pair<Integer, String>> get() {
    return provideTopicToUser(module);
  }

  public static RouterModule_ProvideTopicToUserFactory create(RouterModule module) {
    return new RouterModule_ProvideTopicToUserFactory(module);
  }

  public static Router<Pair<Integer, String>> provideTopicToUser(RouterModule instance) {
    // Returns the module's router as it is when non-null. A null makes checkNotNullFromProvides
    // throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicToUser());
  }
}
