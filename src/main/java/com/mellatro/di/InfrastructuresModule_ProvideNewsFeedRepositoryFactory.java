/*
 * Assembles a NewsFeedRepository from six inputs: a Context, an HttpClientCaller, two
 * HttpClientLocator providers, a DatabaseCaller and an ArticleReadDao. get resolves all six and
 * forwards them to the static provideNewsFeedRepository. That method calls the module and
 * null-checks the result.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.common.infrastructures.local.DatabaseCaller;
import com.mellatro.repository.NewsFeedRepository;
import com.mellatro.repository.local.ArticleReadDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideNewsFeedRepositoryFactory implements Factory<NewsFeedRepository> {
  private final InfrastructuresModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpClientCaller> callerProvider;

  /**
   * Both locator providers share the type HttpClientLocator, so they are told apart only by
   * position.
   */
  private final Provider<HttpClientLocator> locatorProvider;

  /**
   * Second HttpClientLocator, passed to the module as the locatorV2 argument.
   */
  private final Provider<HttpClientLocator> locatorV2Provider;

  private final Provider<DatabaseCaller> databaseCallerProvider;

  private final Provider<ArticleReadDao> articleReadDaoProvider;

  /**
   * Parameter order matters for the two HttpClientLocator providers. Swapping locatorProvider and
   * locatorV2Provider still compiles but feeds each locator into the other's slot.
   */
  public InfrastructuresModule_ProvideNewsFeedRepositoryFactory(InfrastructuresModule module, Provider<Context> contextProvider, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider, Provider<HttpClientLocator> locatorV2Provider, Provider<DatabaseCaller> databaseCallerProvider, Provider<ArticleReadDao> articleReadDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
    this.locatorV2Provider = locatorV2Provider;
    this.databaseCallerProvider = databaseCallerProvider;
    this.articleReadDaoProvider = articleReadDaoProvider;
  }

  @Override
  public NewsFeedRepository get() {
    // Six provider lookups and one module call happen on each get. Context resolves first and
    // ArticleReadDao last, with locator before locatorV2.
    return provideNewsFeedRepository(module, contextProvider.get(), callerProvider.get(), locatorProvider.get(), locatorV2Provider.get(), databaseCallerProvider.get(), articleReadDaoProvider.get());
  }

  public static InfrastructuresModule_ProvideNewsFeedRepositoryFactory create(InfrastructuresModule module, Provider<Context> contextProvider, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider, Provider<HttpClientLocator> locatorV2Provider, Provider<DatabaseCaller> databaseCallerProvider, Provider<ArticleReadDao> articleReadDaoProvider) {
    return new InfrastructuresModule_ProvideNewsFeedRepositoryFactory(module, contextProvider, callerProvider, locatorProvider, locatorV2Provider, databaseCallerProvider, articleReadDaoProvider);
  }

  public static NewsFeedRepository provideNewsFeedRepository(InfrastructuresModule instance, Context context, HttpClientCaller caller, HttpClientLocator locator, HttpClientLocator locatorV2, DatabaseCaller databaseCaller, ArticleReadDao articleReadDao) {
    // The module receives locator then locatorV2 in the same order as the parameters. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsFeedRepository(context, caller, locator, locatorV2, databaseCaller, articleReadDao));
  }
}
