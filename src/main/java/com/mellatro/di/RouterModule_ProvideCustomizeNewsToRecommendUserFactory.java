/*
 * Returns a Router that takes kotlin Unit. It is built by the RouterModule's
 * provideCustomizeNewsToRecommendUser each time get() runs, with no other inputs and no caching.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideCustomizeNewsToRecommendUserFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideCustomizeNewsToRecommendUserFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideCustomizeNewsToRecommendUser(module);
  }

  public static RouterModule_ProvideCustomizeNewsToRecommendUserFactory create(RouterModule module) {
    return new RouterModule_ProvideCustomizeNewsToRecommendUserFactory(module);
  }

  public static Router<Unit> provideCustomizeNewsToRecommendUser(RouterModule instance) {
    // A null from the module becomes a NullPointerException, so get() never hands out a null
    // Router.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomizeNewsToRecommendUser());
  }
}
