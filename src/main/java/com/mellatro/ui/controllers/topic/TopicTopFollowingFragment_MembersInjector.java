/*
 * Sets three fields on a TopicTopFollowingFragment: an API error handler, an EnvironmentManager
 * and an Analytics object. injectMembers draws one value from each stored provider and passes it
 * to a static setter, which assigns the field directly. Those setters also serve callers that
 * already hold the values.
 */
package com.mellatro.ui.controllers.topic;

import com.mellatro.model.Analytics;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicTopFollowingFragment_MembersInjector implements MembersInjector<TopicTopFollowingFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public TopicTopFollowingFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TopicTopFollowingFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new TopicTopFollowingFragment_MembersInjector(apiErrorHandlerProvider, environmentManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TopicTopFollowingFragment instance) {
    // The fields are assigned in the order error handler, environment manager, analytics. Each
    // provider's get runs once per call, so a provider that builds new objects yields one per
    // injected fragment.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectApiErrorHandler(TopicTopFollowingFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  /**
   * Writes the field with no null check, so whatever the caller passes, null included, is stored
   * as it is.
   */
  public static void injectEnvironmentManager(TopicTopFollowingFragment instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  public static void injectAnalytics(TopicTopFollowingFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
