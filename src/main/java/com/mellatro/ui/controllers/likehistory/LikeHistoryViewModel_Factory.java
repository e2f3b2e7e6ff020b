/*
 * Builds LikeHistoryViewModel instances from six providers stored at construction. get() draws one
 * value from each provider and forwards them to newInstance, which calls the view model
 * constructor with the arguments in a fixed order. create is a static wrapper around the
 * constructor. Because get() queries the providers afresh on each call, whether two view models
 * share collaborators depends only on what the providers return.
 */
package com.mellatro.ui.controllers.likehistory;

import com.mellatro.model.Analytics;
import com.mellatro.model.HeaderManager;
import com.mellatro.model.UserIcon;
import com.mellatro.repository.LikeHistoryRepository;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.legacy.utils.HtmlConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeHistoryViewModel_Factory implements Factory<LikeHistoryViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<LikeHistoryRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserIcon> userIconProvider;

  private final Provider<HtmlConverter> htmlConverterProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  public LikeHistoryViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<LikeHistoryRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<UserIcon> userIconProvider, Provider<HtmlConverter> htmlConverterProvider,
      Provider<HeaderManager> headerManagerProvider) {
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.userIconProvider = userIconProvider;
    this.htmlConverterProvider = htmlConverterProvider;
    this.headerManagerProvider = headerManagerProvider;
  }

  @Override
  public LikeHistoryViewModel get() {
    // Providers are read left to right: the error state first, then the repository, analytics,
    // user icon, HTML converter and header manager; a provider that throws leaves every provider
    // after it unread and no view model is built.
    return newInstance(errorStateProvider.get(), repositoryProvider.get(), analyticsProvider.get(), userIconProvider.get(), htmlConverterProvider.get(), headerManagerProvider.get());
  }

  public static LikeHistoryViewModel_Factory create(
      Provider<ApiErrorState> errorStateProvider,
      Provider<LikeHistoryRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<UserIcon> userIconProvider, Provider<HtmlConverter> htmlConverterProvider,
      Provider<HeaderManager> headerManagerProvider) {
    return new LikeHistoryViewModel_Factory(errorStateProvider, repositoryProvider, analyticsProvider, userIconProvider, htmlConverterProvider, headerManagerProvider);
  }

  /**
   * Lets a caller build the view model from ready values without any provider; the argument order
   * must match the view model constructor, since several of these types could not be swapped by
   * accident only because they differ.
   */
  public static LikeHistoryViewModel newInstance(ApiErrorState errorState,
      LikeHistoryRepository repository, Analytics analytics, UserIcon userIcon,
      HtmlConverter htmlConverter, HeaderManager headerManager) {
    return new LikeHistoryViewModel(errorState, repository, analytics, userIcon, htmlConverter, headerManager);
  }
}
