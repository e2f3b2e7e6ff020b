/*
 * Sets the analytics field of a LiveMovieFragment to an Analytics value drawn from a provider that
 * is held from construction.
 */
package com.mellatro.live;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMovieFragment_MembersInjector implements MembersInjector<LiveMovieFragment> {
  private final Provider<Analytics> analyticsProvider;

  public LiveMovieFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LiveMovieFragment> create(Provider<Analytics> analyticsProvider) {
    return new LiveMovieFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LiveMovieFragment instance) {
    // Calls the provider once per injection; whether fragments share one Analytics depends on how
    // the provider is bound.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static, so a caller can set the field with a value already in hand; the field must stay
   * non-private and package-visible.
   */
  public static void injectAnalytics(LiveMovieFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
