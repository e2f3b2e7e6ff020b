/*
 * Sets three fields on a TopicTopDiscoverFragment: an API error handler, an Analytics object and a
 * Router carrying SubscribeLogDto values. injectMembers pulls one value from each stored provider
 * and hands it to a matching static setter, which writes the field directly. The static setters
 * can also be called on their own when a value is already at hand.
 */
package com.mellatro.ui.controllers.topic;

import com.mellatro.model.Analytics;
import com.mellatro.model.dto.log.SubscribeLogDto;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class TopicTopDiscoverFragment_MembersInjector implements MembersInjector<TopicTopDiscoverFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Holds the provider for the router bound under the name toPremiumPlan, per the qualifier on its
   * setter.
   */
  private final Provider<Router<SubscribeLogDto>> topicDiscoverToPremiumPlanProvider;

  public TopicTopDiscoverFragment_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Router<SubscribeLogDto>> topicDiscoverToPremiumPlanProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.topicDiscoverToPremiumPlanProvider = topicDiscoverToPremiumPlanProvider;
  }

  public static MembersInjector<TopicTopDiscoverFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<Router<SubscribeLogDto>> topicDiscoverToPremiumPlanProvider) {
    return new TopicTopDiscoverFragment_MembersInjector(apiErrorHandlerProvider, analyticsProvider, topicDiscoverToPremiumPlanProvider);
  }

  @Override
  public void injectMembers(TopicTopDiscoverFragment instance) {
    // The fields are set in the order error handler, analytics, router, and each provider is
    // queried once per call.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTopicDiscoverToPremiumPlan(instance, topicDiscoverToPremiumPlanProvider.get());
  }

  public static void injectApiErrorHandler(TopicTopDiscoverFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectAnalytics(TopicTopDiscoverFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @Named("toPremiumPlan")
  public static void injectTopicDiscoverToPremiumPlan(TopicTopDiscoverFragment instance,
      Router<SubscribeLogDto> topicDiscoverToPremiumPlan) {
    instance.topicDiscoverToPremiumPlan = topicDiscoverToPremiumPlan;
  }
}
