/*
 * Sets the ApiErrorHandler field of a TopicReportFragment from a provider. injectMembers resolves
 * that provider again on every call.
 */
package com.mellatro.ui.controllers.topic;

import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicReportFragment_MembersInjector implements MembersInjector<TopicReportFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public TopicReportFragment_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<TopicReportFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new TopicReportFragment_MembersInjector(apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TopicReportFragment instance) {
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, so apiErrorHandler must be reachable from this package. It can be
   * called without a provider when the handler is already at hand.
   */
  public static void injectApiErrorHandler(TopicReportFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
