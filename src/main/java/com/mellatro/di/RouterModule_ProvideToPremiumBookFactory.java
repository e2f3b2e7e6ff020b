/*
 * Exposes RouterModule.provideToPremiumBook as a Factory of Router<String>. get() and the static
 * provideToPremiumBook make the same null-checked call.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideToPremiumBookFactory implements Factory<Router<String>> {
  private final RouterModule module;

  public RouterModule_ProvideToPremiumBookFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<String> get() {
    return provideToPremiumBook(module);
  }

  public static RouterModule_ProvideToPremiumBookFactory create(RouterModule module) {
    return new RouterModule_ProvideToPremiumBookFactory(module);
  }

  public static Router<String> provideToPremiumBook(RouterModule instance) {
    // A null returned by the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideToPremiumBook());
  }
}
