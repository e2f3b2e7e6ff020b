/*
 * Builds MainViewModel objects for Dagger. The factory keeps one Provider per constructor
 * dependency. On each get() call it asks every provider for a value and passes the eleven results
 * to the MainViewModel constructor. create() is the static way to wrap the providers in a factory,
 * and newInstance() does the construction from objects that are already resolved. The argument
 * order is the same in the constructor, create(), get() and newInstance(). Adding, removing or
 * reordering a dependency therefore means changing all four, along with the MainViewModel
 * constructor.
 */
package com.mellatro.view.model;

import com.mellatro.model.Analytics;
import com.mellatro.model.FeatureToggle;
import com.mellatro.model.FollowManager;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.DeviceRepository;
import com.mellatro.repository.NotificationsStatusRepository;
import com.mellatro.repository.PinpointRepository;
import com.mellatro.repository.SelfRepository;
import com.mellatro.repository.TopicRepository;
import com.mellatro.repository.UserRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MainViewModel; nothing in this class caches the result between calls.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are stored unresolved, so each dependency is fetched when get() runs rather than
   * when the factory is built.
   */
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<TopicRepository> topicRepositoryProvider;

  private final Provider<NotificationsStatusRepository> notificationsStatusRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FollowManager> followManagerProvider;

  private final Provider<PinpointRepository> pinpointRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SelfRepository> selfRepositoryProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Stores the providers as given, with no null check here; a null provider only fails later, when
   * get() calls it.
   */
  public MainViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<TopicRepository> topicRepositoryProvider,
      Provider<NotificationsStatusRepository> notificationsStatusRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FollowManager> followManagerProvider,
      Provider<PinpointRepository> pinpointRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SelfRepository> selfRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.errorStateProvider = errorStateProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.notificationsStatusRepositoryProvider = notificationsStatusRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.followManagerProvider = followManagerProvider;
    this.pinpointRepositoryProvider = pinpointRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.selfRepositoryProvider = selfRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are asked left to right in parameter order, so a provider that throws stops
    // construction before the later providers are asked.
    return newInstance(errorStateProvider.get(), topicRepositoryProvider.get(), notificationsStatusRepositoryProvider.get(), analyticsProvider.get(), followManagerProvider.get(), pinpointRepositoryProvider.get(), deviceRepositoryProvider.get(), selfRepositoryProvider.get(), featureToggleProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static MainViewModel_Factory create(Provider<ApiErrorState> errorStateProvider,
      Provider<TopicRepository> topicRepositoryProvider,
      Provider<NotificationsStatusRepository> notificationsStatusRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FollowManager> followManagerProvider,
      Provider<PinpointRepository> pinpointRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SelfRepository> selfRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new MainViewModel_Factory(errorStateProvider, topicRepositoryProvider, notificationsStatusRepositoryProvider, analyticsProvider, followManagerProvider, pinpointRepositoryProvider, deviceRepositoryProvider, selfRepositoryProvider, featureToggleProvider, userRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Skips the providers and takes concrete objects; get() also goes through here, so both paths
   * build the view model the same way.
   */
  public static MainViewModel newInstance(ApiErrorState errorState, TopicRepository topicRepository,
      NotificationsStatusRepository notificationsStatusRepository, Analytics analytics,
      FollowManager followManager, PinpointRepository pinpointRepository,
      DeviceRepository deviceRepository, SelfRepository selfRepository,
      FeatureToggle featureToggle, UserRepository userRepository, AuthRepository authRepository) {
    return new MainViewModel(errorState, topicRepository, notificationsStatusRepository, analytics, followManager, pinpointRepository, deviceRepository, selfRepository, featureToggle, userRepository, authRepository);
  }
}
