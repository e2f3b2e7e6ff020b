/*
 * Hands out a Router<Unit> by calling RouterModule.provideToDAccount each time get() runs. The
 * static provideToDAccount makes the same checked call without a factory instance.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideToDAccountFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideToDAccountFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideToDAccount(module);
  }

  public static RouterModule_ProvideToDAccountFactory create(RouterModule module) {
    return new RouterModule_ProvideToDAccountFactory(module);
  }

  public static Router<Unit> provideToDAccount(RouterModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideToDAccount());
  }
}
