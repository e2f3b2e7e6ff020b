/*
 * Supplies a Router<TopicSummaryEntity> by calling RouterModule.provideTopicDetailToPremiumPlan.
 * create() wraps a module in a new factory, and get() runs the static provider method on that
 * module.
 */
package com.mellatro.di;

import com.mellatro.model.entity.topic.TopicSummaryEntity;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideTopicDetailToPremiumPlanFactory implements Factory<Router<TopicSummaryEntity>> {
  private final RouterModule module;

  public RouterModule_ProvideTopicDetailToPremiumPlanFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<TopicSummaryEntity> get() {
    // Nothing is cached here, so each call goes through the module method again.
    return provideTopicDetailToPremiumPlan(module);
  }

  public static RouterModule_ProvideTopicDetailToPremiumPlanFactory create(RouterModule module) {
    return new RouterModule_ProvideTopicDetailToPremiumPlanFactory(module);
  }

  public static Router<TopicSummaryEntity> provideTopicDetailToPremiumPlan(RouterModule instance) {
    // Rejects a null router with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDetailToPremiumPlan());
  }
}
