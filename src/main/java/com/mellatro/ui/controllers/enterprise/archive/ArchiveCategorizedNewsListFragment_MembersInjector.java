/*
 * Fills two fields of ArchiveCategorizedNewsListFragment from Dagger Providers: an API error
 * handler and a router that takes an ArticleEntity. injectMembers takes one value from each
 * provider and passes it to a static setter, which assigns the field directly. The setters can
 * also be called with values that did not come from a provider.
 */
package com.mellatro.ui.controllers.enterprise.archive;

import com.mellatro.model.entity.common.ArticleEntity;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ArchiveCategorizedNewsListFragment_MembersInjector implements MembersInjector<ArchiveCategorizedNewsListFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  /**
   * This provider is bound to the toArticle qualifier, so Dagger picks only the
   * Router<ArticleEntity> binding named toArticle.
   */
  private final Provider<Router<ArticleEntity>> toArticleProvider;

  public ArchiveCategorizedNewsListFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Router<ArticleEntity>> toArticleProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.toArticleProvider = toArticleProvider;
  }

  public static MembersInjector<ArchiveCategorizedNewsListFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Router<ArticleEntity>> toArticleProvider) {
    return new ArchiveCategorizedNewsListFragment_MembersInjector(apiErrorHandlerProvider, toArticleProvider);
  }

  @Override
  public void injectMembers(ArchiveCategorizedNewsListFragment instance) {
    // Neither setter reads the other field, so the order of these two assignments has no effect on
    // this class.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectToArticle(instance, toArticleProvider.get());
  }

  public static void injectApiErrorHandler(ArchiveCategorizedNewsListFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  /**
   * The Named qualifier records which Router binding fills this field and matches the qualifier on
   * toArticleProvider.
   */
  @Named("toArticle")
  public static void injectToArticle(ArchiveCategorizedNewsListFragment instance,
      Router<ArticleEntity> toArticle) {
    instance.toArticle = toArticle;
  }
}
