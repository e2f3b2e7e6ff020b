/*
 * Builds TopicCommentViewModel instances for Dagger from seven providers: saved state, API error
 * state, the topic repository, an HtmlConverter, analytics, a PagingExecutor and a
 * SelfLogicInterface. The constructor or create stores the providers. Each get call reads every
 * one of them and forwards the values to newInstance, which calls the TopicCommentViewModel
 * constructor.
 */
package com.mellatro.ui.controllers.topic;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.repository.TopicRepository;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.coroutines.PagingExecutor;
import com.mellatro.ui.legacy.utils.HtmlConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicCommentViewModel_Factory implements Factory<TopicCommentViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  // Supplies the TopicRepository; the field name leaves the type out.
  private final Provider<TopicRepository> repositoryProvider;

  private final Provider<HtmlConverter> htmlConverterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PagingExecutor> pagingProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  public TopicCommentViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<TopicRepository> repositoryProvider, Provider<HtmlConverter> htmlConverterProvider,
      Provider<Analytics> analyticsProvider, Provider<PagingExecutor> pagingProvider,
      Provider<SelfLogicInterface> selfLogicProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.htmlConverterProvider = htmlConverterProvider;
    this.analyticsProvider = analyticsProvider;
    this.pagingProvider = pagingProvider;
    this.selfLogicProvider = selfLogicProvider;
  }

  @Override
  public TopicCommentViewModel get() {
    // Makes a new view model on every call. The seven get calls run left to right, so if one
    // throws, the providers after it are never asked.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), repositoryProvider.get(), htmlConverterProvider.get(), analyticsProvider.get(), pagingProvider.get(), selfLogicProvider.get());
  }

  // Works like the constructor; no provider is read until get.
  public static TopicCommentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<TopicRepository> repositoryProvider,
      Provider<HtmlConverter> htmlConverterProvider, Provider<Analytics> analyticsProvider,
      Provider<PagingExecutor> pagingProvider, Provider<SelfLogicInterface> selfLogicProvider) {
    return new TopicCommentViewModel_Factory(savedStateProvider, errorStateProvider, repositoryProvider, htmlConverterProvider, analyticsProvider, pagingProvider, selfLogicProvider);
  }

  // Lets code holding concrete values skip the providers. The parameter order mirrors the
  // TopicCommentViewModel constructor exactly, so reordering either side means changing the other.
  public static TopicCommentViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, TopicRepository repository, HtmlConverter htmlConverter,
      Analytics analytics, PagingExecutor paging, SelfLogicInterface selfLogic) {
    return new TopicCommentViewModel(savedState, errorState, repository, htmlConverter, analytics, paging, selfLogic);
  }
}
