/*
 * Builds a MovieLogSender from three inputs: an Analytics, an AdvertisingLog and a
 * FeedVideoProgressSendManager. Each is resolved from its own provider when get runs and then
 * passed to the module's provideMovieLogSender. The manager is the type that
 * UserInterfaceModule_ProvideFeedVideoProgressSendManagerFactory supplies, so that factory fits as
 * feedVideoProgressSendManagerProvider.
 */
package com.mellatro.di;

import com.mellatro.model.AdvertisingLog;
import com.mellatro.model.Analytics;
import com.mellatro.model.FeedVideoProgressSendManager;
import com.mellatro.model.MovieLogSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInterfaceModule_ProvideMovieLogSenderFactory implements Factory<MovieLogSender> {
  private final UserInterfaceModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AdvertisingLog> advertisingLogProvider;

  private final Provider<FeedVideoProgressSendManager> feedVideoProgressSendManagerProvider;

  public UserInterfaceModule_ProvideMovieLogSenderFactory(UserInterfaceModule module,
      Provider<Analytics> analyticsProvider, Provider<AdvertisingLog> advertisingLogProvider,
      Provider<FeedVideoProgressSendManager> feedVideoProgressSendManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.advertisingLogProvider = advertisingLogProvider;
    this.feedVideoProgressSendManagerProvider = feedVideoProgressSendManagerProvider;
  }

  @Override
  public MovieLogSender get() {
    // The providers are called in argument order: analytics, then advertising log, then manager.
    // Every get call asks all three providers again.
    return provideMovieLogSender(module, analyticsProvider.get(), advertisingLogProvider.get(), feedVideoProgressSendManagerProvider.get());
  }

  public static UserInterfaceModule_ProvideMovieLogSenderFactory create(UserInterfaceModule module,
      Provider<Analytics> analyticsProvider, Provider<AdvertisingLog> advertisingLogProvider,
      Provider<FeedVideoProgressSendManager> feedVideoProgressSendManagerProvider) {
    return new UserInterfaceModule_ProvideMovieLogSenderFactory(module, analyticsProvider, advertisingLogProvider, feedVideoProgressSendManagerProvider);
  }

  /**
   * Static entry point that takes dependencies the caller has already resolved and passes them to
   * the module in the same positional order.
   */
  public static MovieLogSender provideMovieLogSender(UserInterfaceModule instance,
      Analytics analytics, AdvertisingLog advertisingLog,
      FeedVideoProgressSendManager manager) {
    // A null MovieLogSender from the module raises an exception here instead of reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieLogSender(analytics, advertisingLog, manager));
  }
}
