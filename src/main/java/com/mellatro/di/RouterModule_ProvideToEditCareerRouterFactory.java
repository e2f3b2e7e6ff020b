/*
 * Supplies a Router<WorkHistoryEntity> from RouterModule.provideToEditCareerRouter. get() and the
 * static method follow one path, so both apply the same null check.
 */
package com.mellatro.di;

import com.mellatro.model.entity.profile.WorkHistoryEntity;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideToEditCareerRouterFactory implements Factory<Router<WorkHistoryEntity>> {
  private final RouterModule module;

  /**
   * The module is stored once and reused by every get() call, which asks it for a router again
   * each time.
   */
  public RouterModule_ProvideToEditCareerRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<WorkHistoryEntity> get() {
    return provideToEditCareerRouter(module);
  }

  public static RouterModule_ProvideToEditCareerRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideToEditCareerRouterFactory(module);
  }

  public static Router<WorkHistoryEntity> provideToEditCareerRouter(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToEditCareerRouter());
  }
}
