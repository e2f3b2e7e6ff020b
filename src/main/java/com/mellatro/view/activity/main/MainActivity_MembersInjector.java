/*
 * Fills the five injected fields of MainActivity. The constructor, or create, stores one Provider
 * per field. injectMembers asks each provider for a value and hands it to the matching static
 * setter, which assigns the field directly. The setters can also be called on their own with ready
 * values.
 */
package com.mellatro.view.activity.main;

import com.mellatro.logic.TimelineLogic;
import com.mellatro.model.Analytics;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.service.BackgroundFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per injected MainActivity field, held for the injector's lifetime.
   */
  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<BackgroundFetcher> backgroundFetcherProvider;

  private final Provider<TimelineLogic> timelineLogicProvider;

  public MainActivity_MembersInjector(Provider<EnvironmentManager> environmentManagerProvider, Provider<Analytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider, Provider<BackgroundFetcher> backgroundFetcherProvider, Provider<TimelineLogic> timelineLogicProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.backgroundFetcherProvider = backgroundFetcherProvider;
    this.timelineLogicProvider = timelineLogicProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<MainActivity> create(Provider<EnvironmentManager> environmentManagerProvider, Provider<Analytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider, Provider<BackgroundFetcher> backgroundFetcherProvider, Provider<TimelineLogic> timelineLogicProvider) {
    return new MainActivity_MembersInjector(environmentManagerProvider, analyticsProvider, featureToggleProvider, backgroundFetcherProvider, timelineLogicProvider);
  }

  /**
   * Calls get() on each provider at every injection, so a provider that creates new objects gives
   * each activity its own. Fields are set in declaration order.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectBackgroundFetcher(instance, backgroundFetcherProvider.get());
    injectTimelineLogic(instance, timelineLogicProvider.get());
  }

  /**
   * Writes straight into the field, which is why MainActivity keeps these as accessible lateinit
   * vars; the same holds for the other setters below.
   */
  public static void injectEnvironmentManager(MainActivity instance, EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFeatureToggle(MainActivity instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static void injectBackgroundFetcher(MainActivity instance, BackgroundFetcher backgroundFetcher) {
    instance.backgroundFetcher = backgroundFetcher;
  }

  public static void injectTimelineLogic(MainActivity instance, TimelineLogic timelineLogic) {
    instance.timelineLogic = timelineLogic;
  }
}
