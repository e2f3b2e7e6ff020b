/*
 * Fills four fields of a TopicCommentFragment for Dagger: an ApiErrorHandler, a CommentTapAction
 * and two Router objects. The providers are stored at construction. Each injectMembers call pulls
 * one value from each provider, in field order, and hands it to a matching static inject method
 * that writes the field. The two routers share the Router type and are told apart by their @Named
 * qualifiers and their type arguments.
 */
package com.mellatro.ui.controllers.topic;

import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.coroutines.ApiErrorHandler;
import com.mellatro.ui.legacy.CommentTapAction;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicCommentFragment_MembersInjector implements MembersInjector<TopicCommentFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<CommentTapAction> commentTapActionProvider;

  // Parameterized with kotlin's Unit, so the type argument carries no data.
  private final Provider<Router<Unit>> toRealNameRegistrationProvider;

  private final Provider<Router<Pair<Integer, String>>> toUserFromTopicProvider;

  public TopicCommentFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CommentTapAction> commentTapActionProvider,
      Provider<Router<Unit>> toRealNameRegistrationProvider,
      Provider<Router<Pair<Integer, String>>> toUserFromTopicProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.commentTapActionProvider = commentTapActionProvider;
    this.toRealNameRegistrationProvider = toRealNameRegistrationProvider;
    this.toUserFromTopicProvider = toUserFromTopicProvider;
  }

  public static MembersInjector<TopicCommentFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CommentTapAction> commentTapActionProvider,
      Provider<Router<Unit>> toRealNameRegistrationProvider,
      Provider<Router<Pair<Integer, String>>> toUserFromTopicProvider) {
    return new TopicCommentFragment_MembersInjector(apiErrorHandlerProvider, commentTapActionProvider, toRealNameRegistrationProvider, toUserFromTopicProvider);
  }

  @Override
  public void injectMembers(TopicCommentFragment instance) {
    // Every get runs here at injection time, so a provider that creates new objects gives each
    // fragment its own values. If any get throws, the fields after it stay unset, because
    // assignments run one at a time in this order.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectCommentTapAction(instance, commentTapActionProvider.get());
    injectToRealNameRegistration(instance, toRealNameRegistrationProvider.get());
    injectToUserFromTopic(instance, toUserFromTopicProvider.get());
  }

  public static void injectApiErrorHandler(TopicCommentFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectCommentTapAction(TopicCommentFragment instance,
      CommentTapAction commentTapAction) {
    instance.commentTapAction = commentTapAction;
  }

  // The @Named value ties this setter to the Router<Unit> binding registered under the same name.
  @Named("toRealNameRegistration")
  public static void injectToRealNameRegistration(TopicCommentFragment instance,
      Router<Unit> toRealNameRegistration) {
    instance.toRealNameRegistration = toRealNameRegistration;
  }

  // Follows the same pattern as the registration router, but is keyed by the toUserFromTopic name
  // and typed with a pair of Integer and String.
  @Named("toUserFromTopic")
  public static void injectToUserFromTopic(TopicCommentFragment instance,
      Router<Pair<Integer, String>> toUserFromTopic) {
    instance.toUserFromTopic = toUserFromTopic;
  }
}
