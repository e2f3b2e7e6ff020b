/*
 * Fills the ApiErrorHandler field of a TopicEditProfileAndFollowFragment from a provider. The
 * provider is resolved again on each injectMembers call, so the fragment receives whatever that
 * binding yields at that moment.
 */
package com.mellatro.ui.controllers.topic;

import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicEditProfileAndFollowFragment_MembersInjector implements MembersInjector<TopicEditProfileAndFollowFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public TopicEditProfileAndFollowFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  public static MembersInjector<TopicEditProfileAndFollowFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new TopicEditProfileAndFollowFragment_MembersInjector(apiErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TopicEditProfileAndFollowFragment instance) {
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so apiErrorHandler must stay visible to this package and cannot be
   * private. A null argument is stored as is.
   */
  public static void injectApiErrorHandler(TopicEditProfileAndFollowFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
