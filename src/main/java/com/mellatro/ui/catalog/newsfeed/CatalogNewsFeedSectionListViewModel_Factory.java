/*
 * Builds CatalogNewsFeedSectionListViewModel instances from four providers: saved state, self
 * logic, user icon and news feed repository. create only stores the providers in a new factory.
 * get reads one value from each provider and hands them to newInstance. newInstance calls the
 * constructor directly and can be used on its own when the values are already at hand.
 */
package com.mellatro.ui.catalog.newsfeed;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.SelfLogicInterface;
import com.mellatro.model.UserIcon;
import com.mellatro.repository.NewsFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogNewsFeedSectionListViewModel_Factory implements Factory<CatalogNewsFeedSectionListViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  private final Provider<UserIcon> userIconProvider;

  private final Provider<NewsFeedRepository> repositoryProvider;

  public CatalogNewsFeedSectionListViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<SelfLogicInterface> selfLogicProvider, Provider<UserIcon> userIconProvider,
      Provider<NewsFeedRepository> repositoryProvider) {
    this.savedStateProvider = savedStateProvider;
    this.selfLogicProvider = selfLogicProvider;
    this.userIconProvider = userIconProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CatalogNewsFeedSectionListViewModel get() {
    // Each call queries all four providers again and builds a fresh view model; the order of the
    // get calls follows the constructor's parameter order.
    return newInstance(savedStateProvider.get(), selfLogicProvider.get(), userIconProvider.get(), repositoryProvider.get());
  }

  public static CatalogNewsFeedSectionListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<SelfLogicInterface> selfLogicProvider, Provider<UserIcon> userIconProvider,
      Provider<NewsFeedRepository> repositoryProvider) {
    // No instance is shared: each call to create returns a new factory holding the given
    // providers.
    return new CatalogNewsFeedSectionListViewModel_Factory(savedStateProvider, selfLogicProvider, userIconProvider, repositoryProvider);
  }

  public static CatalogNewsFeedSectionListViewModel newInstance(SavedStateHandle savedStateHandle,
      SelfLogicInterface selfLogic, UserIcon userIcon, NewsFeedRepository repository) {
    return new CatalogNewsFeedSectionListViewModel(savedStateHandle, selfLogic, userIcon, repository);
  }
}
