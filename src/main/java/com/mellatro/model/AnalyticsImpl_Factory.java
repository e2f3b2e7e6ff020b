/*
 * Builds AnalyticsImpl for Dagger from four providers: an Android Context, the analytics log
 * repository, a SelfLogicInterface and a coroutine context. The providers are held from
 * construction or create(). Every get() resolves all four and hands them to newInstance, which
 * calls the constructor in the same argument order.
 */
package com.mellatro.model;

import android.content.Context;

import com.mellatro.repository.AnalyticsLogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings("rawtypes")
public final class AnalyticsImpl_Factory implements Factory<AnalyticsImpl> {
  private final Provider<Context> appProvider;

  private final Provider<AnalyticsLogRepository> repositoryProvider;

  private final Provider<SelfLogicInterface> selfLogicInterfaceProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public AnalyticsImpl_Factory(Provider<Context> appProvider,
      Provider<AnalyticsLogRepository> repositoryProvider,
      Provider<SelfLogicInterface> selfLogicInterfaceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.selfLogicInterfaceProvider = selfLogicInterfaceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public AnalyticsImpl get() {
    // Providers are asked in argument order, Context first, and a new AnalyticsImpl is built on
    // every call, since no instance is cached here.
    return newInstance(appProvider.get(), repositoryProvider.get(), selfLogicInterfaceProvider.get(), coroutineContextProvider.get());
  }

  public static AnalyticsImpl_Factory create(Provider<Context> appProvider,
      Provider<AnalyticsLogRepository> repositoryProvider,
      Provider<SelfLogicInterface> selfLogicInterfaceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new AnalyticsImpl_Factory(appProvider, repositoryProvider, selfLogicInterfaceProvider, coroutineContextProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the object without providers; the
   * argument order matches the constructor.
   */
  public static AnalyticsImpl newInstance(Context app, AnalyticsLogRepository repository,
      SelfLogicInterface selfLogicInterface, CoroutineContext coroutineContext) {
    return new AnalyticsImpl(app, repository, selfLogicInterface, coroutineContext);
  }
}
