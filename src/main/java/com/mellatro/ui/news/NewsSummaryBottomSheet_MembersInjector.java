/*
 * Fills six fields of a NewsSummaryBottomSheet: analytics, error state, news feed repository, auth
 * repository, cookie manager and CmpLogic. The constructor or create takes one provider per field
 * in a fixed order. injectMembers then fetches one value from each provider and hands it to the
 * matching static setter, which assigns the field directly. Each setter can also be called alone
 * to replace a single field with a value already in hand.
 */
package com.mellatro.ui.news;

import com.mellatro.logic.CmpLogic;
import com.mellatro.model.Analytics;
import com.mellatro.model.CookieManager;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.NewsFeedRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSummaryBottomSheet_MembersInjector implements MembersInjector<NewsSummaryBottomSheet> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  /**
   * The name is generic, but this provider supplies the NewsFeedRepository that is written to the
   * instance's repository field.
   */
  private final Provider<NewsFeedRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<CmpLogic> cmpLogicProvider;

  /**
   * The six providers arrive in the same order that create uses. Their type arguments all differ,
   * so a swapped pair fails to compile instead of injecting the wrong object.
   */
  public NewsSummaryBottomSheet_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<NewsFeedRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<CmpLogic> cmpLogicProvider) {
    this.analyticsProvider = analyticsProvider;
    this.errorStateProvider = errorStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.cmpLogicProvider = cmpLogicProvider;
  }

  public static MembersInjector<NewsSummaryBottomSheet> create(
      Provider<Analytics> analyticsProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<NewsFeedRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<CmpLogic> cmpLogicProvider) {
    return new NewsSummaryBottomSheet_MembersInjector(analyticsProvider, errorStateProvider, repositoryProvider, authRepositoryProvider, cookieManagerProvider, cmpLogicProvider);
  }

  @Override
  public void injectMembers(NewsSummaryBottomSheet instance) {
    // Fields are set one at a time in this order. If a later provider's get throws, the earlier
    // fields stay assigned and the remaining ones keep their previous values.
    injectAnalytics(instance, analyticsProvider.get());
    injectErrorState(instance, errorStateProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectCmpLogic(instance, cmpLogicProvider.get());
  }

  public static void injectAnalytics(NewsSummaryBottomSheet instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectErrorState(NewsSummaryBottomSheet instance, ApiErrorState errorState) {
    instance.errorState = errorState;
  }

  public static void injectRepository(NewsSummaryBottomSheet instance,
      NewsFeedRepository repository) {
    instance.repository = repository;
  }

  public static void injectAuthRepository(NewsSummaryBottomSheet instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectCookieManager(NewsSummaryBottomSheet instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectCmpLogic(NewsSummaryBottomSheet instance, CmpLogic cmpLogic) {
    instance.cmpLogic = cmpLogic;
  }
}
