/*
 * Sets the analytics field of a LiveMovieActivity to an Analytics value drawn from a provider that
 * is held from construction.
 */
package com.mellatro.live;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMovieActivity_MembersInjector implements MembersInjector<LiveMovieActivity> {
  private final Provider<Analytics> analyticsProvider;

  public LiveMovieActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LiveMovieActivity> create(Provider<Analytics> analyticsProvider) {
    return new LiveMovieActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LiveMovieActivity instance) {
    // Calls the provider once per injection; whether activities share one Analytics depends on how
    // the provider is bound.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static, so a caller can set the field with a value already in hand; the field must stay
   * non-private and visible in this package.
   */
  public static void injectAnalytics(LiveMovieActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
