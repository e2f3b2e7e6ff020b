/*
 * Sets a TopicTopTabFragment's Analytics and SelfLogicInterface fields. injectMembers pulls one
 * value from each stored provider and hands it to a static setter, which assigns the field.
 */
package com.mellatro.ui.controllers.topic;

import com.mellatro.model.Analytics;
import com.mellatro.model.SelfLogicInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicTopTabFragment_MembersInjector implements MembersInjector<TopicTopTabFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  public TopicTopTabFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    this.analyticsProvider = analyticsProvider;
    this.selfLogicProvider = selfLogicProvider;
  }

  public static MembersInjector<TopicTopTabFragment> create(Provider<Analytics> analyticsProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    return new TopicTopTabFragment_MembersInjector(analyticsProvider, selfLogicProvider);
  }

  @Override
  public void injectMembers(TopicTopTabFragment instance) {
    // Analytics is set first, then selfLogic, and each provider is queried once per injected
    // fragment.
    injectAnalytics(instance, analyticsProvider.get());
    injectSelfLogic(instance, selfLogicProvider.get());
  }

  public static void injectAnalytics(TopicTopTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes the field directly with no null check; it can also be called on its own when a
   * SelfLogicInterface is already available.
   */
  public static void injectSelfLogic(TopicTopTabFragment instance, SelfLogicInterface selfLogic) {
    instance.selfLogic = selfLogic;
  }
}
