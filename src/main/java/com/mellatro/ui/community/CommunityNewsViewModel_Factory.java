/*
 * Builds CommunityNewsViewModel instances for Dagger from an ApiErrorState provider and a
 * CommunityNewsRepository provider. get reads both providers and calls newInstance, which calls
 * the constructor, so every get returns a new view model.
 */
package com.mellatro.ui.community;

import com.mellatro.repository.CommunityNewsRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityNewsViewModel_Factory implements Factory<CommunityNewsViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<CommunityNewsRepository> communityNewsRepositoryProvider;

  public CommunityNewsViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<CommunityNewsRepository> communityNewsRepositoryProvider) {
    this.errorStateProvider = errorStateProvider;
    this.communityNewsRepositoryProvider = communityNewsRepositoryProvider;
  }

  @Override
  public CommunityNewsViewModel get() {
    // The error state is read before the repository. Whether either value is shared across view
    // models depends on the providers' scoping.
    return newInstance(errorStateProvider.get(), communityNewsRepositoryProvider.get());
  }

  public static CommunityNewsViewModel_Factory create(Provider<ApiErrorState> errorStateProvider,
      Provider<CommunityNewsRepository> communityNewsRepositoryProvider) {
    return new CommunityNewsViewModel_Factory(errorStateProvider, communityNewsRepositoryProvider);
  }

  public static CommunityNewsViewModel newInstance(ApiErrorState errorState,
      CommunityNewsRepository communityNewsRepository) {
    // The argument order must match the CommunityNewsViewModel constructor, which takes the error
    // state first and the repository second.
    return new CommunityNewsViewModel(errorState, communityNewsRepository);
  }
}
