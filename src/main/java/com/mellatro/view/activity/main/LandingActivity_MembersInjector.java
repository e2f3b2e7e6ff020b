/*
 * Dagger members injector for LandingActivity. It keeps one provider each for the analytics,
 * environment manager and app config dependencies, and injectMembers reads each provider once and
 * assigns the result to the activity's field. The static inject methods each set a single field,
 * and create only forwards to the constructor.
 */
package com.mellatro.view.activity.main;

import com.mellatro.model.Analytics;
import com.mellatro.model.AppConfig;
import com.mellatro.model.EnvironmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public LandingActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<EnvironmentManager> environmentManagerProvider, Provider<AppConfig> appConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<LandingActivity> create(Provider<Analytics> analyticsProvider, Provider<EnvironmentManager> environmentManagerProvider, Provider<AppConfig> appConfigProvider) {
    return new LandingActivity_MembersInjector(analyticsProvider, environmentManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // Assignment follows a fixed order: analytics, then environment manager, then app config. Each
    // get may yield a fresh or shared instance, depending on the provider's scope.
    injectAnalytics(instance, analyticsProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAnalytics(LandingActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEnvironmentManager(LandingActivity instance, EnvironmentManager environmentManager) {
    // Direct field assignment requires the field to be non-private.
    instance.environmentManager = environmentManager;
  }

  public static void injectAppConfig(LandingActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
