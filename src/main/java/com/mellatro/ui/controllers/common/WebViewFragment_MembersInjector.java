/*
 * Fills eight dependency fields of a WebViewFragment from Dagger providers. The constructor, or
 * the static create method that wraps it, keeps one Provider per dependency. injectMembers asks
 * each provider for a value in a fixed order and passes it to a matching static setter, which
 * writes the fragment field directly. Providers are queried on every injectMembers call, so
 * whether two fragments share an instance depends on how each binding is scoped, not on this
 * class. The two Router dependencies share a raw type and are told apart by their @Named
 * qualifiers.
 */
package com.mellatro.ui.controllers.common;

import com.mellatro.model.Analytics;
import com.mellatro.model.Device;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.coroutines.ApiErrorHandler;
import com.mellatro.ui.legacy.CommentTapAction;
import com.mellatro.ui.legacy.SelectImageAction;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Pair;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Supplies the Router whose payload is an Integer paired with a String; it is bound under the
   * "toUserFromTopic" name, which keeps it apart from the other Router binding.
   */
  private final Provider<Router<Pair<Integer, String>>> toUserFromTopicProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  /**
   * Supplies the Router that carries a TopicPostDetailTransitionEntity, bound under the
   * "topicPostDetailToPremiumPlan" name.
   */
  private final Provider<Router<TopicPostDetailTransitionEntity>> topicPostDetailToPremiumPlanProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<CommentTapAction> commentTapActionProvider;

  private final Provider<SelectImageAction> selectImageActionProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependencies; values are made later, inside injectMembers.
   */
  public WebViewFragment_MembersInjector(
      Provider<Router<Pair<Integer, String>>> toUserFromTopicProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<Router<TopicPostDetailTransitionEntity>> topicPostDetailToPremiumPlanProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<Device> deviceProvider, Provider<CommentTapAction> commentTapActionProvider,
      Provider<SelectImageAction> selectImageActionProvider) {
    this.toUserFromTopicProvider = toUserFromTopicProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.topicPostDetailToPremiumPlanProvider = topicPostDetailToPremiumPlanProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceProvider = deviceProvider;
    this.commentTapActionProvider = commentTapActionProvider;
    this.selectImageActionProvider = selectImageActionProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; swapping two providers of
   * the same type would compile but inject the wrong values.
   */
  public static MembersInjector<WebViewFragment> create(
      Provider<Router<Pair<Integer, String>>> toUserFromTopicProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<Router<TopicPostDetailTransitionEntity>> topicPostDetailToPremiumPlanProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<Device> deviceProvider, Provider<CommentTapAction> commentTapActionProvider,
      Provider<SelectImageAction> selectImageActionProvider) {
    return new WebViewFragment_MembersInjector(toUserFromTopicProvider, environmentManagerProvider, topicPostDetailToPremiumPlanProvider, apiErrorHandlerProvider, analyticsProvider, deviceProvider, commentTapActionProvider, selectImageActionProvider);
  }

  /**
   * Sets every field on each call, so injecting the same fragment twice overwrites the earlier
   * values with fresh results from the providers.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    // Each get() runs just before its setter, so if a provider throws, the fields set earlier stay
    // assigned and the later ones keep whatever they held before.
    injectToUserFromTopic(instance, toUserFromTopicProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectTopicPostDetailToPremiumPlan(instance, topicPostDetailToPremiumPlanProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectCommentTapAction(instance, commentTapActionProvider.get());
    injectSelectImageAction(instance, selectImageActionProvider.get());
  }

  /**
   * The qualifier marks which named Router binding fills this field.
   */
  @Named("toUserFromTopic")
  public static void injectToUserFromTopic(WebViewFragment instance,
      Router<Pair<Integer, String>> toUserFromTopic) {
    // Plain field assignment, which needs the fragment field to be visible within this package.
    instance.toUserFromTopic = toUserFromTopic;
  }

  public static void injectEnvironmentManager(WebViewFragment instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  /**
   * Qualified by name because its Router type would otherwise be ambiguous with the other Router
   * field.
   */
  @Named("topicPostDetailToPremiumPlan")
  public static void injectTopicPostDetailToPremiumPlan(WebViewFragment instance,
      Router<TopicPostDetailTransitionEntity> topicPostDetailToPremiumPlan) {
    instance.topicPostDetailToPremiumPlan = topicPostDetailToPremiumPlan;
  }

  /**
   * Stores the shared API error handler on the fragment.
   */
  public static void injectApiErrorHandler(WebViewFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectAnalytics(WebViewFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDevice(WebViewFragment instance, Device device) {
    instance.device = device;
  }

  /**
   * Stores the action object the fragment uses for comment taps.
   */
  public static void injectCommentTapAction(WebViewFragment instance,
      CommentTapAction commentTapAction) {
    instance.commentTapAction = commentTapAction;
  }

  /**
   * Stores the action object the fragment uses for image selection.
   */
  public static void injectSelectImageAction(WebViewFragment instance,
      SelectImageAction selectImageAction) {
    instance.selectImageAction = selectImageAction;
  }
}
