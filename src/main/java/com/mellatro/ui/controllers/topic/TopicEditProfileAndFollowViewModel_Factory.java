/*
 * Builds TopicEditProfileAndFollowViewModel for Dagger from five providers. get() resolves each
 * provider once, in the order of the constructor's parameters, and hands the values to
 * newInstance, which calls the constructor. create() only stores the providers in a new factory,
 * so nothing is resolved until get().
 */
package com.mellatro.ui.controllers.topic;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.repository.SelfCoverRepository;
import com.mellatro.repository.TopicRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicEditProfileAndFollowViewModel_Factory implements Factory<TopicEditProfileAndFollowViewModel> {
  /**
   * Held as providers so that each get() fetches dependencies when the view model is built, not
   * when the factory is created.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<SelfCoverRepository> selfCoverRepositoryProvider;

  private final Provider<TopicRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Each argument is stored without a check. A null provider surfaces only as a
   * NullPointerException in get().
   */
  public TopicEditProfileAndFollowViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<SelfCoverRepository> selfCoverRepositoryProvider,
      Provider<TopicRepository> repositoryProvider, Provider<Analytics> analyticsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.selfCoverRepositoryProvider = selfCoverRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TopicEditProfileAndFollowViewModel get() {
    // The two repositories are passed separately: selfCoverRepositoryProvider feeds the third
    // parameter and repositoryProvider the fourth, so keep this order when editing.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), selfCoverRepositoryProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static TopicEditProfileAndFollowViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<ApiErrorState> errorStateProvider,
      Provider<SelfCoverRepository> selfCoverRepositoryProvider,
      Provider<TopicRepository> repositoryProvider, Provider<Analytics> analyticsProvider) {
    return new TopicEditProfileAndFollowViewModel_Factory(savedStateProvider, errorStateProvider, selfCoverRepositoryProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * Constructs the view model from ready values and bypasses providers entirely.
   */
  public static TopicEditProfileAndFollowViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiErrorState errorState, SelfCoverRepository selfCoverRepository,
      TopicRepository repository, Analytics analytics) {
    return new TopicEditProfileAndFollowViewModel(savedStateHandle, errorState, selfCoverRepository, repository, analytics);
  }
}
