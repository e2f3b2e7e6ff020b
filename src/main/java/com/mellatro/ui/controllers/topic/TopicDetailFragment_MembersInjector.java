/*
 * Fills five fields of a TopicDetailFragment for Dagger: an EnvironmentManager, Analytics, two
 * Router objects and an ApiErrorHandler. Providers come in through the constructor or create and
 * are kept for the life of the injector. Each injectMembers call reads them in a fixed order and
 * passes the values to static per-field inject methods. The two routers are selected by the @Named
 * qualifiers toUserFromTopic and topicDetailToPremiumPlan.
 */
package com.mellatro.ui.controllers.topic;

import com.mellatro.model.Analytics;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.entity.topic.TopicSummaryEntity;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Pair;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicDetailFragment_MembersInjector implements MembersInjector<TopicDetailFragment> {
  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  // Uses the same qualifier and Router type as the toUserFromTopic router in
  // TopicCommentFragment_MembersInjector, so both resolve to the same Dagger key.
  private final Provider<Router<Pair<Integer, String>>> toUserFromTopicProvider;

  // A Router typed with TopicSummaryEntity and selected by the topicDetailToPremiumPlan name.
  private final Provider<Router<TopicSummaryEntity>> topicDetailToPremiumPlanProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public TopicDetailFragment_MembersInjector(
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Router<Pair<Integer, String>>> toUserFromTopicProvider,
      Provider<Router<TopicSummaryEntity>> topicDetailToPremiumPlanProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.toUserFromTopicProvider = toUserFromTopicProvider;
    this.topicDetailToPremiumPlanProvider = topicDetailToPremiumPlanProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<TopicDetailFragment> create(
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Router<Pair<Integer, String>>> toUserFromTopicProvider,
      Provider<Router<TopicSummaryEntity>> topicDetailToPremiumPlanProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new TopicDetailFragment_MembersInjector(environmentManagerProvider, analyticsProvider, toUserFromTopicProvider, topicDetailToPremiumPlanProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TopicDetailFragment instance) {
    // The order is fixed: environment manager, analytics, the two routers, then the error handler.
    // If a get throws, every field after it stays unset.
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToUserFromTopic(instance, toUserFromTopicProvider.get());
    injectTopicDetailToPremiumPlan(instance, topicDetailToPremiumPlanProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  // Each static setter writes one fragment field directly, which also lets callers set a single
  // field without providers.
  public static void injectEnvironmentManager(TopicDetailFragment instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  public static void injectAnalytics(TopicDetailFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @Named("toUserFromTopic")
  public static void injectToUserFromTopic(TopicDetailFragment instance,
      Router<Pair<Integer, String>> toUserFromTopic) {
    instance.toUserFromTopic = toUserFromTopic;
  }

  // The qualifier must equal the one on the binding, so that Dagger resolves this
  // Router<TopicSummaryEntity>.
  @Named("topicDetailToPremiumPlan")
  public static void injectTopicDetailToPremiumPlan(TopicDetailFragment instance,
      Router<TopicSummaryEntity> topicDetailToPremiumPlan) {
    instance.topicDetailToPremiumPlan = topicDetailToPremiumPlan;
  }

  public static void injectApiErrorHandler(TopicDetailFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
