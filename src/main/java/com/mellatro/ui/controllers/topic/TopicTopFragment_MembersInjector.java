/*
 * Sets a TopicTopFragment's EnvironmentManager and ApiErrorHandler fields. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter, which assigns the
 * field directly.
 */
package com.mellatro.ui.controllers.topic;

import com.mellatro.model.EnvironmentManager;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicTopFragment_MembersInjector implements MembersInjector<TopicTopFragment> {
  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public TopicTopFragment_MembersInjector(Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<TopicTopFragment> create(
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new TopicTopFragment_MembersInjector(environmentManagerProvider, apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TopicTopFragment instance) {
    // The environment manager is assigned before the error handler, and neither setter checks for
    // null.
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  /**
   * Being static, this lets a caller that holds an EnvironmentManager set the field without going
   * through the providers; the field cannot be private for this write to work.
   */
  public static void injectEnvironmentManager(TopicTopFragment instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  public static void injectApiErrorHandler(TopicTopFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
