/*
 * Builds MovieLogSenderImpl for Dagger from providers of Analytics, AdvertisingLog and
 * FeedVideoProgressSendManager. The providers are captured at construction or through create().
 * get() resolves them in that order and hands the three results to newInstance, which constructs
 * the sender.
 */
package com.mellatro.model;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class MovieLogSenderImpl_Factory implements Factory<MovieLogSenderImpl> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AdvertisingLog> advertisingLogProvider;

  private final Provider<FeedVideoProgressSendManager> feedVideoProgressSendManagerProvider;

  public MovieLogSenderImpl_Factory(Provider<Analytics> analyticsProvider,
      Provider<AdvertisingLog> advertisingLogProvider,
      Provider<FeedVideoProgressSendManager> feedVideoProgressSendManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.advertisingLogProvider = advertisingLogProvider;
    this.feedVideoProgressSendManagerProvider = feedVideoProgressSendManagerProvider;
  }

  @Override
  public MovieLogSenderImpl get() {
    // There is no caching: each call creates a new MovieLogSenderImpl, though the providers may
    // hand back shared collaborators.
    return newInstance(analyticsProvider.get(), advertisingLogProvider.get(), feedVideoProgressSendManagerProvider.get());
  }

  public static MovieLogSenderImpl_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AdvertisingLog> advertisingLogProvider,
      Provider<FeedVideoProgressSendManager> feedVideoProgressSendManagerProvider) {
    return new MovieLogSenderImpl_Factory(analyticsProvider, advertisingLogProvider, feedVideoProgressSendManagerProvider);
  }

  /**
   * Direct construction path for callers that already have the three collaborators.
   */
  public static MovieLogSenderImpl newInstance(Analytics analytics, AdvertisingLog advertisingLog,
      FeedVideoProgressSendManager feedVideoProgressSendManager) {
    return new MovieLogSenderImpl(analytics, advertisingLog, feedVideoProgressSendManager);
  }
}
