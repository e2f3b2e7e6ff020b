/*
 * Fills the news summary fragment's analytics and advertisingLog fields from their providers,
 * analytics first. injectMembers gets a value from each provider on every call and assigns it
 * directly, so both fields must stay non-private. Either static method can set its one field
 * alone.
 */
package com.mellatro.view.fragment.news;

import com.mellatro.model.AdvertisingLog;
import com.mellatro.model.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSummaryFragment_MembersInjector implements MembersInjector<NewsSummaryFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AdvertisingLog> advertisingLogProvider;

  public NewsSummaryFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<AdvertisingLog> advertisingLogProvider) {
    this.analyticsProvider = analyticsProvider;
    this.advertisingLogProvider = advertisingLogProvider;
  }

  public static MembersInjector<NewsSummaryFragment> create(
      Provider<Analytics> analyticsProvider, Provider<AdvertisingLog> advertisingLogProvider) {
    return new NewsSummaryFragment_MembersInjector(analyticsProvider, advertisingLogProvider);
  }

  @Override
  public void injectMembers(NewsSummaryFragment instance) {
    // Each call asks the providers again, so an unscoped provider can hand over a new instance per
    // injection.
    injectAnalytics(instance, analyticsProvider.get());
    injectAdvertisingLog(instance, advertisingLogProvider.get());
  }

  public static void injectAnalytics(NewsSummaryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAdvertisingLog(NewsSummaryFragment instance,
      AdvertisingLog advertisingLog) {
    instance.advertisingLog = advertisingLog;
  }
}
