/*
 * Fills the analytics field of a LikeHistoryActivity from a provider supplied at construction.
 * injectMembers asks the provider for one Analytics value and passes it to the static setter,
 * which writes the activity's field directly, so that field must stay non-private and assignable.
 */
package com.mellatro.ui.controllers.likehistory;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeHistoryActivity_MembersInjector implements MembersInjector<LikeHistoryActivity> {
  private final Provider<Analytics> analyticsProvider;

  public LikeHistoryActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LikeHistoryActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new LikeHistoryActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LikeHistoryActivity instance) {
    // The provider is queried on every injection, so whether activities share one Analytics object
    // depends on how that provider is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static, so a caller can assign the field without building an injector.
   */
  public static void injectAnalytics(LikeHistoryActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
