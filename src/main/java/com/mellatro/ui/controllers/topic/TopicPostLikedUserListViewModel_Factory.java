/*
 * Builds TopicPostLikedUserListViewModel for Dagger from eight providers, one of them a Boolean
 * for the isUnitTest flag. get() resolves every provider once, in constructor order, and passes
 * the values to newInstance, which calls the constructor. create() just wraps the providers in a
 * new factory. The flag arrives boxed from its provider, but newInstance takes a primitive
 * boolean, so get() unboxes it.
 */
package com.mellatro.ui.controllers.topic;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.repository.TopicRepository;
import com.mellatro.repository.UsersConnectionRepository;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.coroutines.PagingExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicPostLikedUserListViewModel_Factory implements Factory<TopicPostLikedUserListViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<TopicRepository> repositoryProvider;

  private final Provider<UsersConnectionRepository> usersConnectionRepositoryProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PagingExecutor> pagingProvider;

  /**
   * Boxed Boolean provider. Its value is unboxed in get(), so a null from this provider throws
   * NullPointerException there, while true or false pass straight through.
   */
  private final Provider<Boolean> isUnitTestProvider;

  /**
   * Providers are stored without checks and are not called here; nothing is resolved until get().
   */
  public TopicPostLikedUserListViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<TopicRepository> repositoryProvider,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider,
      Provider<SelfLogicInterface> selfLogicProvider, Provider<Analytics> analyticsProvider,
      Provider<PagingExecutor> pagingProvider, Provider<Boolean> isUnitTestProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.usersConnectionRepositoryProvider = usersConnectionRepositoryProvider;
    this.selfLogicProvider = selfLogicProvider;
    this.analyticsProvider = analyticsProvider;
    this.pagingProvider = pagingProvider;
    this.isUnitTestProvider = isUnitTestProvider;
  }

  @Override
  public TopicPostLikedUserListViewModel get() {
    // Providers run left to right. If pagingProvider throws, for example, the six before it have
    // already been resolved and no view model is built.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), usersConnectionRepositoryProvider.get(), selfLogicProvider.get(), analyticsProvider.get(), pagingProvider.get(), isUnitTestProvider.get());
  }

  /**
   * Does the same as the constructor, exposed as a static entry point.
   */
  public static TopicPostLikedUserListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider,
      Provider<TopicRepository> repositoryProvider,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider,
      Provider<SelfLogicInterface> selfLogicProvider, Provider<Analytics> analyticsProvider,
      Provider<PagingExecutor> pagingProvider, Provider<Boolean> isUnitTestProvider) {
    return new TopicPostLikedUserListViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, usersConnectionRepositoryProvider, selfLogicProvider, analyticsProvider, pagingProvider, isUnitTestProvider);
  }

  /**
   * Accepts resolved values and a primitive boolean, so callers that skip providers pass the flag
   * directly with no unboxing.
   */
  public static TopicPostLikedUserListViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiErrorState errorState, TopicRepository repository,
      UsersConnectionRepository usersConnectionRepository, SelfLogicInterface selfLogic,
      Analytics analytics, PagingExecutor pagingExecutor, boolean isUnitTest) {
    return new TopicPostLikedUserListViewModel(savedStateHandle, errorState, repository, usersConnectionRepository, selfLogic, analytics, pagingExecutor, isUnitTest);
  }
}
