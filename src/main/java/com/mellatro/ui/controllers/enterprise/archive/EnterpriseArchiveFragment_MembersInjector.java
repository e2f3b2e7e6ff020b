/*
 * Fills four fields of EnterpriseArchiveFragment from Dagger Providers: an API error handler, an
 * Analytics object, and two routers, one taking Unit and one taking an ArticleEntity.
 * injectMembers takes one value from each provider and passes it to a static setter, which assigns
 * the field directly, so these fields must be visible from this package. The setters can also be
 * called on their own.
 */
package com.mellatro.ui.controllers.enterprise.archive;

import com.mellatro.model.Analytics;
import com.mellatro.model.entity.common.ArticleEntity;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Unit;

public final class EnterpriseArchiveFragment_MembersInjector implements MembersInjector<EnterpriseArchiveFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Router<Unit>> toDownloadMovieListProvider;

  /**
   * Bound under the toArticle qualifier, the same one
   * ArchiveCategorizedNewsListFragment_MembersInjector uses for its article router.
   */
  private final Provider<Router<ArticleEntity>> toArticleProvider;

  public EnterpriseArchiveFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<Router<Unit>> toDownloadMovieListProvider,
      Provider<Router<ArticleEntity>> toArticleProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.toDownloadMovieListProvider = toDownloadMovieListProvider;
    this.toArticleProvider = toArticleProvider;
  }

  public static MembersInjector<EnterpriseArchiveFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<Router<Unit>> toDownloadMovieListProvider,
      Provider<Router<ArticleEntity>> toArticleProvider) {
    return new EnterpriseArchiveFragment_MembersInjector(apiErrorHandlerProvider, analyticsProvider, toDownloadMovieListProvider, toArticleProvider);
  }

  @Override
  public void injectMembers(EnterpriseArchiveFragment instance) {
    // Each provider is asked once per injection, in field order, so an unscoped binding gives each
    // fragment its own object. No setter reads another field, so the order does not matter here.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToDownloadMovieList(instance, toDownloadMovieListProvider.get());
    injectToArticle(instance, toArticleProvider.get());
  }

  public static void injectApiErrorHandler(EnterpriseArchiveFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectAnalytics(EnterpriseArchiveFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @Named("toDownloadMovie")
  public static void injectToDownloadMovieList(EnterpriseArchiveFragment instance,
      Router<Unit> toDownloadMovieList) {
    instance.toDownloadMovieList = toDownloadMovieList;
  }

  /**
   * Uses the same toArticle qualifier as toArticleProvider, so the field gets the
   * Router<ArticleEntity> bound under that name.
   */
  @Named("toArticle")
  public static void injectToArticle(EnterpriseArchiveFragment instance,
      Router<ArticleEntity> toArticle) {
    instance.toArticle = toArticle;
  }
}
