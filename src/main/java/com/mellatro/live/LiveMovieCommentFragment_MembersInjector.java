/*
 * Sets the analytics field of a LiveMovieCommentFragment to an Analytics value drawn from a
 * provider that is kept from construction.
 */
package com.mellatro.live;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMovieCommentFragment_MembersInjector implements MembersInjector<LiveMovieCommentFragment> {
  private final Provider<Analytics> analyticsProvider;

  public LiveMovieCommentFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LiveMovieCommentFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new LiveMovieCommentFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LiveMovieCommentFragment instance) {
    // Asks the provider once per injection; whether fragments share one Analytics depends on how
    // that provider is bound.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static, so a caller can set the field from a value it already holds; the field must stay
   * non-private and package-visible.
   */
  public static void injectAnalytics(LiveMovieCommentFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
