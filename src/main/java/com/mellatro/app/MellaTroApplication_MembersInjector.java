/*
 * Fills thirteen dependency fields of a MellaTroApplication by implementing Dagger's
 * MembersInjector. The constructor, or the static create factory, stores one javax.inject Provider
 * per dependency. injectMembers then calls get() on each Provider in a fixed order and passes the
 * result to a matching static inject method, which writes the field by plain assignment. The
 * static inject methods are public, so a caller that already holds a value can set one field
 * without a Provider. The fields on MellaTroApplication must not be private, because they are
 * assigned from this class.
 */
package com.mellatro.app;

import com.mellatro.model.AdvertisingLog;
import com.mellatro.model.Analytics;
import com.mellatro.model.CookieManager;
import com.mellatro.model.Device;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.model.LogoutManager;
import com.mellatro.model.Migration;
import com.mellatro.repository.AdvertisingLogRepository;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.AuthRepository;
import com.mellatro.service.BackgroundFetcher;
import com.mellatro.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MellaTroApplication_MembersInjector implements MembersInjector<MellaTroApplication> {
  /**
   * Providers are held rather than their values, so every injectMembers call asks each Provider
   * again through get(). Whether that yields a new object or a shared one depends on how the
   * Provider was bound, not on this class.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<BackgroundFetcher> backgroundFetcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AdvertisingLog> advertisingLogProvider;

  private final Provider<Migration> migrationProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<AnalyticsLogRepository> analyticsLogRepositoryProvider;

  private final Provider<AdvertisingLogRepository> advertisingLogRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Stores each argument as given, with no null check. A null Provider shows up only later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public MellaTroApplication_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<Device> deviceProvider,
      Provider<BackgroundFetcher> backgroundFetcherProvider, Provider<Analytics> analyticsProvider,
      Provider<AdvertisingLog> advertisingLogProvider, Provider<Migration> migrationProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<LogoutManager> logoutManagerProvider,
      Provider<AnalyticsLogRepository> analyticsLogRepositoryProvider,
      Provider<AdvertisingLogRepository> advertisingLogRepositoryProvider,
      Provider<UserService> userServiceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.deviceProvider = deviceProvider;
    this.backgroundFetcherProvider = backgroundFetcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.advertisingLogProvider = advertisingLogProvider;
    this.migrationProvider = migrationProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.analyticsLogRepositoryProvider = analyticsLogRepositoryProvider;
    this.advertisingLogRepositoryProvider = advertisingLogRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Takes the same thirteen parameters in the same order as the constructor and forwards them
   * unchanged. Any reordering here must be mirrored in the constructor call below, or two
   * providers of different types will not compile into the wrong slots but same-typed ones would.
   */
  public static MembersInjector<MellaTroApplication> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<Device> deviceProvider,
      Provider<BackgroundFetcher> backgroundFetcherProvider, Provider<Analytics> analyticsProvider,
      Provider<AdvertisingLog> advertisingLogProvider, Provider<Migration> migrationProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<LogoutManager> logoutManagerProvider,
      Provider<AnalyticsLogRepository> analyticsLogRepositoryProvider,
      Provider<AdvertisingLogRepository> advertisingLogRepositoryProvider,
      Provider<UserService> userServiceProvider) {
    return new MellaTroApplication_MembersInjector(authRepositoryProvider, environmentManagerProvider, cookieManagerProvider, deviceProvider, backgroundFetcherProvider, analyticsProvider, advertisingLogProvider, migrationProvider, featureToggleProvider, logoutManagerProvider, analyticsLogRepositoryProvider, advertisingLogRepositoryProvider, userServiceProvider);
  }

  /**
   * Resolves each Provider and assigns the result in declaration order. If one get() throws,
   * injection stops there: fields assigned earlier stay set, and later ones stay at their previous
   * values.
   */
  @Override
  public void injectMembers(MellaTroApplication instance) {
    // The calls run strictly one after another, so any side effect of one Provider's get() has
    // already happened before the next Provider is asked.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectBackgroundFetcher(instance, backgroundFetcherProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAdvertisingLog(instance, advertisingLogProvider.get());
    injectMigration(instance, migrationProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectLogoutManager(instance, logoutManagerProvider.get());
    injectAnalyticsLogRepository(instance, analyticsLogRepositoryProvider.get());
    injectAdvertisingLogRepository(instance, advertisingLogRepositoryProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Each static inject method is a bare field write with no null check, so passing null simply
   * clears that field on the instance.
   */
  public static void injectAuthRepository(MellaTroApplication instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectEnvironmentManager(MellaTroApplication instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  public static void injectCookieManager(MellaTroApplication instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectDevice(MellaTroApplication instance, Device device) {
    instance.device = device;
  }

  public static void injectBackgroundFetcher(MellaTroApplication instance,
      BackgroundFetcher backgroundFetcher) {
    instance.backgroundFetcher = backgroundFetcher;
  }

  public static void injectAnalytics(MellaTroApplication instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAdvertisingLog(MellaTroApplication instance,
      AdvertisingLog advertisingLog) {
    instance.advertisingLog = advertisingLog;
  }

  public static void injectMigration(MellaTroApplication instance, Migration migration) {
    instance.migration = migration;
  }

  public static void injectFeatureToggle(MellaTroApplication instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static void injectLogoutManager(MellaTroApplication instance,
      LogoutManager logoutManager) {
    instance.logoutManager = logoutManager;
  }

  public static void injectAnalyticsLogRepository(MellaTroApplication instance,
      AnalyticsLogRepository analyticsLogRepository) {
    instance.analyticsLogRepository = analyticsLogRepository;
  }

  public static void injectAdvertisingLogRepository(MellaTroApplication instance,
      AdvertisingLogRepository advertisingLogRepository) {
    instance.advertisingLogRepository = advertisingLogRepository;
  }

  /**
   * To add a dependency, add a Provider field, a matching parameter in both the constructor and
   * create, a line in injectMembers and a setter like this one, keeping the parameter orders
   * aligned.
   */
  public static void injectUserService(MellaTroApplication instance, UserService userService) {
    instance.userService = userService;
  }
}
