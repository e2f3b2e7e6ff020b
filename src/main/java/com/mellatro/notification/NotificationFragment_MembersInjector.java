/*
 * A Dagger MembersInjector that fills the analytics and environmentManager fields of a
 * NotificationFragment from two providers. The providers are fixed at construction, through either
 * the constructor or create. Each injectMembers call asks both providers for a value, analytics
 * first. The static inject methods each assign one field directly, so a caller can set a single
 * dependency without going through the providers; they need those fields to be accessible from
 * this package.
 */
package com.mellatro.notification;

import com.mellatro.model.Analytics;
import com.mellatro.model.EnvironmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public NotificationFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<Analytics> analyticsProvider, Provider<EnvironmentManager> environmentManagerProvider) {
    return new NotificationFragment_MembersInjector(analyticsProvider, environmentManagerProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // The providers are asked again on every call, so whether fragments share an instance depends
    // on each provider, not on this class.
    injectAnalytics(instance, analyticsProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
  }

  public static void injectAnalytics(NotificationFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEnvironmentManager(NotificationFragment instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }
}
