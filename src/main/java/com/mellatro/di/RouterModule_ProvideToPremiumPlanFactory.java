/*
 * Supplies a Router<SubscribeLogDto> by calling RouterModule.provideToPremiumPlan each time get()
 * runs. The factory keeps only the module reference.
 */
package com.mellatro.di;

import com.mellatro.model.dto.log.SubscribeLogDto;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideToPremiumPlanFactory implements Factory<Router<SubscribeLogDto>> {
  private final RouterModule module;

  public RouterModule_ProvideToPremiumPlanFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<SubscribeLogDto> get() {
    return provideToPremiumPlan(module);
  }

  public static RouterModule_ProvideToPremiumPlanFactory create(RouterModule module) {
    return new RouterModule_ProvideToPremiumPlanFactory(module);
  }

  public static Router<SubscribeLogDto> provideToPremiumPlan(RouterModule instance) {
    // checkNotNullFromProvides returns the router unchanged, or throws NullPointerException when
    // the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideToPremiumPlan());
  }
}
