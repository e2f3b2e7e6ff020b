/*
 * Fills two TopicDetailMemberListFragment fields for Dagger: an ApiErrorHandler and a Router
 * taking Integer, both from providers kept since construction. injectMembers reads the error
 * handler provider first and the router provider second, writing each result through its static
 * inject method.
 */
package com.mellatro.ui.controllers.topic;

import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicDetailMemberListFragment_MembersInjector implements MembersInjector<TopicDetailMemberListFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  // A Router typed with Integer, bound under the topicDetailMemberListToUser name.
  private final Provider<Router<Integer>> topicDetailMemberListToUserProvider;

  public TopicDetailMemberListFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Router<Integer>> topicDetailMemberListToUserProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.topicDetailMemberListToUserProvider = topicDetailMemberListToUserProvider;
  }

  public static MembersInjector<TopicDetailMemberListFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Router<Integer>> topicDetailMemberListToUserProvider) {
    return new TopicDetailMemberListFragment_MembersInjector(apiErrorHandlerProvider, topicDetailMemberListToUserProvider);
  }

  @Override
  public void injectMembers(TopicDetailMemberListFragment instance) {
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    // Runs after the error handler is set, so a failing router provider still leaves
    // apiErrorHandler filled.
    injectTopicDetailMemberListToUser(instance, topicDetailMemberListToUserProvider.get());
  }

  public static void injectApiErrorHandler(TopicDetailMemberListFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  // The @Named value picks which Router<Integer> binding Dagger supplies here.
  @Named("topicDetailMemberListToUser")
  public static void injectTopicDetailMemberListToUser(TopicDetailMemberListFragment instance,
      Router<Integer> topicDetailMemberListToUser) {
    instance.topicDetailMemberListToUser = topicDetailMemberListToUser;
  }
}
