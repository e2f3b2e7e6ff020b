/*
 * Injects two fields into a TopicPostLikedUserListFragment: an ApiErrorHandler and a
 * Router<Integer> qualified by the name topicPostLikedUserListToUser. injectMembers resolves both
 * providers on every call, the error handler first and then the router. Each static inject method
 * assigns one field directly, so those fields cannot be private.
 */
package com.mellatro.ui.controllers.topic;

import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class TopicPostLikedUserListFragment_MembersInjector implements MembersInjector<TopicPostLikedUserListFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  /**
   * Provider of the router bound under the name topicPostLikedUserListToUser. Its type alone does
   * not identify that binding.
   */
  private final Provider<Router<Integer>> topicPostLikedUserListToUserProvider;

  public TopicPostLikedUserListFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Router<Integer>> topicPostLikedUserListToUserProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.topicPostLikedUserListToUserProvider = topicPostLikedUserListToUserProvider;
  }

  public static MembersInjector<TopicPostLikedUserListFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Router<Integer>> topicPostLikedUserListToUserProvider) {
    return new TopicPostLikedUserListFragment_MembersInjector(apiErrorHandlerProvider, topicPostLikedUserListToUserProvider);
  }

  @Override
  public void injectMembers(TopicPostLikedUserListFragment instance) {
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    // If the router provider throws, the error handler is already set while the router stays
    // unassigned.
    injectTopicPostLikedUserListToUser(instance, topicPostLikedUserListToUserProvider.get());
  }

  public static void injectApiErrorHandler(TopicPostLikedUserListFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  /**
   * The name qualifier records which Router<Integer> binding this field receives.
   */
  @Named("topicPostLikedUserListToUser")
  public static void injectTopicPostLikedUserListToUser(TopicPostLikedUserListFragment instance,
      Router<Integer> topicPostLikedUserListToUser) {
    instance.topicPostLikedUserListToUser = topicPostLikedUserListToUser;
  }
}
