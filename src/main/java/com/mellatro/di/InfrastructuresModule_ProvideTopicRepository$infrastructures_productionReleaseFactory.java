/*
 * Builds a TopicRepository from four inputs drawn from the module's graph: an HttpClientCaller, an
 * HttpClientLocator, a DatabaseCaller and a TopicCommentDao. The constructor or create() keeps one
 * provider for each. get() resolves them in that order and hands the values to the static method,
 * which calls the module and refuses a null result.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.common.infrastructures.local.DatabaseCaller;
import com.mellatro.repository.TopicRepository;
import com.mellatro.repository.local.TopicCommentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideTopicRepository$infrastructures_productionReleaseFactory implements Factory<TopicRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  private final Provider<DatabaseCaller> databaseCallerProvider;

  /**
   * The dao arrives through a Provider, so each get() here asks for a dao again. Whether that
   * yields the same object each time depends on scoping outside this class.
   */
  private final Provider<TopicCommentDao> daoProvider;

  public InfrastructuresModule_ProvideTopicRepository$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider,
      Provider<DatabaseCaller> databaseCallerProvider, Provider<TopicCommentDao> daoProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
    this.databaseCallerProvider = databaseCallerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public TopicRepository get() {
    // The arguments are evaluated left to right, so the network inputs are resolved before the
    // database ones. If any provider throws, the module is never called. Nothing is cached, so
    // every call builds through the module again.
    return provideTopicRepository$infrastructures_productionRelease(module, callerProvider.get(), locatorProvider.get(), databaseCallerProvider.get(), daoProvider.get());
  }

  public static InfrastructuresModule_ProvideTopicRepository$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider,
      Provider<DatabaseCaller> databaseCallerProvider, Provider<TopicCommentDao> daoProvider) {
    return new InfrastructuresModule_ProvideTopicRepository$infrastructures_productionReleaseFactory(module, callerProvider, locatorProvider, databaseCallerProvider, daoProvider);
  }

  public static TopicRepository provideTopicRepository$infrastructures_productionRelease(
      InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator,
      DatabaseCaller databaseCaller, TopicCommentDao dao) {
    // A null from the module surfaces as a NullPointerException here, so injection sites never
    // receive a null TopicRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicRepository$infrastructures_productionRelease(caller, locator, databaseCaller, dao));
  }
}
