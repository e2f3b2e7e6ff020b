/*
 * Builds TopicDetailMemberListViewModel instances for Dagger from seven providers: saved state,
 * API error state, the topic and users connection repositories, a SelfLogicInterface, analytics
 * and a PagingExecutor. The constructor or create stores them. Each get call reads every provider
 * and passes the results to newInstance, which runs the view model constructor. Unlike
 * TopicCommentViewModel_Factory, it takes a users connection repository in place of an
 * HtmlConverter, and it puts selfLogic before analytics and paging.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicDetailMemberListViewModel_Factory implements Factory<TopicDetailMemberListViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<TopicRepository> repositoryProvider;

  private final Provider<UsersConnectionRepository> usersConnectionRepositoryProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PagingExecutor> pagingProvider;

  public TopicDetailMemberListViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<TopicRepository> repositoryProvider,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider,
      Provider<SelfLogicInterface> selfLogicProvider, Provider<Analytics> analyticsProvider,
      Provider<PagingExecutor> pagingProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.usersConnectionRepositoryProvider = usersConnectionRepositoryProvider;
    this.selfLogicProvider = selfLogicProvider;
    this.analyticsProvider = analyticsProvider;
    this.pagingProvider = pagingProvider;
  }

  @Override
  public TopicDetailMemberListViewModel get() {
    // Arguments are read in the order newInstance declares them, and each call makes a fresh view
    // model. A throwing provider stops the later ones from being read.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), usersConnectionRepositoryProvider.get(), selfLogicProvider.get(), analyticsProvider.get(), pagingProvider.get());
  }

  // A static alternative to the constructor that stores the same seven providers without reading
  // them.
  public static TopicDetailMemberListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<TopicRepository> repositoryProvider,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider,
      Provider<SelfLogicInterface> selfLogicProvider, Provider<Analytics> analyticsProvider,
      Provider<PagingExecutor> pagingProvider) {
    return new TopicDetailMemberListViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, usersConnectionRepositoryProvider, selfLogicProvider, analyticsProvider, pagingProvider);
  }

  // The parameter order must stay in step with the TopicDetailMemberListViewModel constructor.
  // Here selfLogic comes before analytics and paging, unlike in the topic comment factory.
  public static TopicDetailMemberListViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, TopicRepository repository,
      UsersConnectionRepository usersConnectionRepository, SelfLogicInterface selfLogic,
      Analytics analytics, PagingExecutor paging) {
    return new TopicDetailMemberListViewModel(savedState, errorState, repository, usersConnectionRepository, selfLogic, analytics, paging);
  }
}
