/*
 * Builds NewsFeedViewModel objects for Dagger from fourteen stored Provider fields, from saved
 * state and API error state through the repositories to paging, environment, self logic and user
 * icon. Each get() call asks every provider for a value in one fixed order and passes them to
 * newInstance, which calls the view model constructor. create is a static twin of the constructor,
 * and newInstance serves callers that already hold all fourteen dependencies. The factory keeps no
 * state beyond the providers, so every get() call yields a new view model, while each provider
 * decides whether the object it returns is shared or new.
 */
package com.mellatro.ui.controllers.news;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.AdvertisingLog;
import com.mellatro.model.Analytics;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.model.UserIcon;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.LiveMoviesRepository;
import com.mellatro.repository.NewsFeedRepository;
import com.mellatro.repository.PickRepository;
import com.mellatro.repository.QueryRepository;
import com.mellatro.repository.UsersConnectionRepository;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.coroutines.PagingExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the providers and never caches a built view model, so two get() calls return two
 * distinct objects.
 */
public final class NewsFeedViewModel_Factory implements Factory<NewsFeedViewModel> {
  /**
   * Supplies the SavedStateHandle, which reaches the view model as its first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<NewsFeedRepository> repositoryProvider;

  private final Provider<LiveMoviesRepository> liveMoviesRepositoryProvider;

  private final Provider<PickRepository> pickRepositoryProvider;

  private final Provider<QueryRepository> queryRepositoryProvider;

  private final Provider<UsersConnectionRepository> usersConnectionRepositoryProvider;

  private final Provider<AnalyticsLogRepository> logCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AdvertisingLog> advertisingLogProvider;

  private final Provider<PagingExecutor> pagingProvider;

  private final Provider<EnvironmentManager> envProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  private final Provider<UserIcon> userIconProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public NewsFeedViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<NewsFeedRepository> repositoryProvider,
      Provider<LiveMoviesRepository> liveMoviesRepositoryProvider,
      Provider<PickRepository> pickRepositoryProvider,
      Provider<QueryRepository> queryRepositoryProvider,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider,
      Provider<AnalyticsLogRepository> logCacheProvider, Provider<Analytics> analyticsProvider,
      Provider<AdvertisingLog> advertisingLogProvider, Provider<PagingExecutor> pagingProvider,
      Provider<EnvironmentManager> envProvider, Provider<SelfLogicInterface> selfLogicProvider,
      Provider<UserIcon> userIconProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.liveMoviesRepositoryProvider = liveMoviesRepositoryProvider;
    this.pickRepositoryProvider = pickRepositoryProvider;
    this.queryRepositoryProvider = queryRepositoryProvider;
    this.usersConnectionRepositoryProvider = usersConnectionRepositoryProvider;
    this.logCacheProvider = logCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.advertisingLogProvider = advertisingLogProvider;
    this.pagingProvider = pagingProvider;
    this.envProvider = envProvider;
    this.selfLogicProvider = selfLogicProvider;
    this.userIconProvider = userIconProvider;
  }

  @Override
  public NewsFeedViewModel get() {
    // All fourteen provider calls run left to right before the constructor is entered, so if any
    // provider throws, no view model is built; every parameter type is distinct, so swapping two
    // arguments here fails to compile instead of passing the wrong object.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), liveMoviesRepositoryProvider.get(), pickRepositoryProvider.get(), queryRepositoryProvider.get(), usersConnectionRepositoryProvider.get(), logCacheProvider.get(), analyticsProvider.get(), advertisingLogProvider.get(), pagingProvider.get(), envProvider.get(), selfLogicProvider.get(), userIconProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters in the same order; each call
   * returns a new factory rather than a shared one.
   */
  public static NewsFeedViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<NewsFeedRepository> repositoryProvider,
      Provider<LiveMoviesRepository> liveMoviesRepositoryProvider,
      Provider<PickRepository> pickRepositoryProvider,
      Provider<QueryRepository> queryRepositoryProvider,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider,
      Provider<AnalyticsLogRepository> logCacheProvider, Provider<Analytics> analyticsProvider,
      Provider<AdvertisingLog> advertisingLogProvider, Provider<PagingExecutor> pagingProvider,
      Provider<EnvironmentManager> envProvider, Provider<SelfLogicInterface> selfLogicProvider,
      Provider<UserIcon> userIconProvider) {
    return new NewsFeedViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, liveMoviesRepositoryProvider, pickRepositoryProvider, queryRepositoryProvider, usersConnectionRepositoryProvider, logCacheProvider, analyticsProvider, advertisingLogProvider, pagingProvider, envProvider, selfLogicProvider, userIconProvider);
  }

  /**
   * Path for dependencies that are already resolved; get() also goes through here, so both routes
   * build the view model with the same argument order.
   */
  public static NewsFeedViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiErrorState errorState, NewsFeedRepository repository,
      LiveMoviesRepository liveMoviesRepository, PickRepository pickRepository,
      QueryRepository queryRepository, UsersConnectionRepository usersConnectionRepository,
      AnalyticsLogRepository logCache, Analytics analytics, AdvertisingLog advertisingLog,
      PagingExecutor paging, EnvironmentManager env, SelfLogicInterface selfLogic,
      UserIcon userIcon) {
    return new NewsFeedViewModel(savedStateHandle, errorState, repository, liveMoviesRepository, pickRepository, queryRepository, usersConnectionRepository, logCache, analytics, advertisingLog, paging, env, selfLogic, userIcon);
  }
}
