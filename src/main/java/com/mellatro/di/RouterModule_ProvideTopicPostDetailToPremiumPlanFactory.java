/*
 * Provides a Router<TopicPostDetailTransitionEntity> through
 * RouterModule.provideTopicPostDetailToPremiumPlan. get() and the public static method both end in
 * the same null-checked call.
 */
package com.mellatro.di;

import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideTopicPostDetailToPremiumPlanFactory implements Factory<Router<TopicPostDetailTransitionEntity>> {
  private final RouterModule module;

  public RouterModule_ProvideTopicPostDetailToPremiumPlanFactory(RouterModule module) {
    // The module is fixed at construction and shared by every later get(), which asks it for a new
    // result each time.
    this.module = module;
  }

  @Override
  public Router<TopicPostDetailTransitionEntity> get() {
    return provideTopicPostDetailToPremiumPlan(module);
  }

  public static RouterModule_ProvideTopicPostDetailToPremiumPlanFactory create(RouterModule module) {
    return new RouterModule_ProvideTopicPostDetailToPremiumPlanFactory(module);
  }

  public static Router<TopicPostDetailTransitionEntity> provideTopicPostDetailToPremiumPlan(
      RouterModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicPostDetailToPremiumPlan());
  }
}
