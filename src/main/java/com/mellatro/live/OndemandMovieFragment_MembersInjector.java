/*
 * Fills six fields of an OndemandMovieFragment from providers passed in at construction:
 * analytics, ad movie log sending, API error state, two repositories and an API error handler.
 * injectMembers draws one value from each provider and hands it to a matching static setter,
 * always in the same order. Each setter can also be called on its own to assign a single field
 * from a value already in hand.
 */
package com.mellatro.live;

import com.mellatro.model.AdMovieLogSendLogic;
import com.mellatro.model.Analytics;
import com.mellatro.repository.EnterpriseBizDRepository;
import com.mellatro.repository.NewsFeedRepository;
import com.mellatro.ui.coroutines.ApiErrorHandler;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OndemandMovieFragment_MembersInjector implements MembersInjector<OndemandMovieFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AdMovieLogSendLogic> adLogSendLogicProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<EnterpriseBizDRepository> enterpriseBizDRepositoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public OndemandMovieFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<AdMovieLogSendLogic> adLogSendLogicProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<EnterpriseBizDRepository> enterpriseBizDRepositoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.adLogSendLogicProvider = adLogSendLogicProvider;
    this.errorStateProvider = errorStateProvider;
    this.enterpriseBizDRepositoryProvider = enterpriseBizDRepositoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  /**
   * Equivalent to the constructor; the arguments are passed through in the same order as the six
   * provider parameters.
   */
  public static MembersInjector<OndemandMovieFragment> create(
      Provider<Analytics> analyticsProvider, Provider<AdMovieLogSendLogic> adLogSendLogicProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<EnterpriseBizDRepository> enterpriseBizDRepositoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new OndemandMovieFragment_MembersInjector(analyticsProvider, adLogSendLogicProvider, errorStateProvider, enterpriseBizDRepositoryProvider, apiErrorHandlerProvider, newsFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(OndemandMovieFragment instance) {
    // Each provider's get runs once per injection in this order; if one throws, the fields set
    // before it keep their new values and the later fields are left untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectAdLogSendLogic(instance, adLogSendLogicProvider.get());
    // errorState and apiErrorHandler come from separate providers, and nothing here makes the
    // handler use the same state instance that is assigned to the fragment.
    injectErrorState(instance, errorStateProvider.get());
    injectEnterpriseBizDRepository(instance, enterpriseBizDRepositoryProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    // The last assignment; after it returns, all six fields hold freshly provided values. Calling
    // injectMembers again replaces every field.
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
  }

  /**
   * Each setter writes a non-private fragment field directly, so the fragment's field names, types
   * and package visibility must keep matching these assignments.
   */
  public static void injectAnalytics(OndemandMovieFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAdLogSendLogic(OndemandMovieFragment instance,
      AdMovieLogSendLogic adLogSendLogic) {
    instance.adLogSendLogic = adLogSendLogic;
  }

  public static void injectErrorState(OndemandMovieFragment instance, ApiErrorState errorState) {
    instance.errorState = errorState;
  }

  public static void injectEnterpriseBizDRepository(OndemandMovieFragment instance,
      EnterpriseBizDRepository enterpriseBizDRepository) {
    instance.enterpriseBizDRepository = enterpriseBizDRepository;
  }

  public static void injectApiErrorHandler(OndemandMovieFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectNewsFeedRepository(OndemandMovieFragment instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }
}
