/*
 * Builds CatalogNewsFeedViewModel instances from five providers: saved state, user icon, an
 * analytics log repository, self logic and a news feed repository. create stores the providers in
 * a new factory. get draws one value from each provider and passes them to newInstance, which
 * calls the constructor directly. The analytics repository is held in the field logCacheProvider
 * and reaches the constructor as its third argument.
 */
package com.mellatro.ui.catalog.newsfeed;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.SelfLogicInterface;
import com.mellatro.model.UserIcon;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.NewsFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogNewsFeedViewModel_Factory implements Factory<CatalogNewsFeedViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<UserIcon> userIconProvider;

  private final Provider<AnalyticsLogRepository> logCacheProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  private final Provider<NewsFeedRepository> repositoryProvider;

  public CatalogNewsFeedViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<UserIcon> userIconProvider, Provider<AnalyticsLogRepository> logCacheProvider,
      Provider<SelfLogicInterface> selfLogicProvider,
      Provider<NewsFeedRepository> repositoryProvider) {
    this.savedStateProvider = savedStateProvider;
    this.userIconProvider = userIconProvider;
    this.logCacheProvider = logCacheProvider;
    this.selfLogicProvider = selfLogicProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CatalogNewsFeedViewModel get() {
    // Every call pulls from all five providers again and returns a new view model, so nothing is
    // cached between calls.
    return newInstance(savedStateProvider.get(), userIconProvider.get(), logCacheProvider.get(), selfLogicProvider.get(), repositoryProvider.get());
  }

  public static CatalogNewsFeedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<UserIcon> userIconProvider,
      Provider<AnalyticsLogRepository> logCacheProvider,
      Provider<SelfLogicInterface> selfLogicProvider,
      Provider<NewsFeedRepository> repositoryProvider) {
    return new CatalogNewsFeedViewModel_Factory(savedStateProvider, userIconProvider, logCacheProvider, selfLogicProvider, repositoryProvider);
  }

  public static CatalogNewsFeedViewModel newInstance(SavedStateHandle savedStateHandle,
      UserIcon userIcon, AnalyticsLogRepository analyticsLogRepository,
      SelfLogicInterface selfLogic, NewsFeedRepository repository) {
    // User icon comes second and self logic fourth here, the reverse of their order in
    // CatalogNewsFeedSectionListViewModel's constructor, so the two factories' argument lists are
    // not interchangeable.
    return new CatalogNewsFeedViewModel(savedStateHandle, userIcon, analyticsLogRepository, selfLogic, repository);
  }
}
