/*
 * Builds TransitionDestinationDecider objects for Dagger. The constructor stores six providers,
 * and each get() call pulls one value from every provider and passes them to newInstance, which
 * calls the decider's constructor. The static create and newInstance methods let callers build the
 * factory, or the decider itself, without first holding a factory instance.
 */
package com.mellatro.ui.controllers;

import com.mellatro.model.MainViewLogicInterface;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.model.dto.log.SubscribeLogDto;
import com.mellatro.model.dto.news.ArticlePickDialogDto;
import com.mellatro.model.dto.news.MoviePickDialogDto;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * A Dagger Factory whose only state is the six providers below, all final and set once in the
 * constructor, so one factory can serve any number of get() calls.
 */
public final class TransitionDestinationDecider_Factory implements Factory<TransitionDestinationDecider> {
  private final Provider<SelfLogicInterface> selfLogicProvider;

  private final Provider<MainViewLogicInterface> mainViewLogicProvider;

  /**
   * The four Router providers are told apart only by their type argument (SubscribeLogDto, Unit,
   * MoviePickDialogDto, ArticlePickDialogDto). That payload type is what picks which routing
   * binding fills each slot.
   */
  private final Provider<Router<SubscribeLogDto>> toPremiumPlanProvider;

  private final Provider<Router<Unit>> toPromoteAuthorizationDialogProvider;

  private final Provider<Router<MoviePickDialogDto>> toMovieArticlePickDialogRouterProvider;

  private final Provider<Router<ArticlePickDialogDto>> toArticleArticlePickDialogRouterProvider;

  public TransitionDestinationDecider_Factory(Provider<SelfLogicInterface> selfLogicProvider,
      Provider<MainViewLogicInterface> mainViewLogicProvider,
      Provider<Router<SubscribeLogDto>> toPremiumPlanProvider,
      Provider<Router<Unit>> toPromoteAuthorizationDialogProvider,
      Provider<Router<MoviePickDialogDto>> toMovieArticlePickDialogRouterProvider,
      Provider<Router<ArticlePickDialogDto>> toArticleArticlePickDialogRouterProvider) {
    this.selfLogicProvider = selfLogicProvider;
    this.mainViewLogicProvider = mainViewLogicProvider;
    this.toPremiumPlanProvider = toPremiumPlanProvider;
    this.toPromoteAuthorizationDialogProvider = toPromoteAuthorizationDialogProvider;
    this.toMovieArticlePickDialogRouterProvider = toMovieArticlePickDialogRouterProvider;
    this.toArticleArticlePickDialogRouterProvider = toArticleArticlePickDialogRouterProvider;
  }

  /**
   * Asks all six providers afresh on every call, in field order. Whether the same logic or router
   * objects come back depends on how each binding is scoped. An exception from any provider
   * propagates, and no decider is built.
   */
  @Override
  public TransitionDestinationDecider get() {
    return newInstance(selfLogicProvider.get(), mainViewLogicProvider.get(), toPremiumPlanProvider.get(), toPromoteAuthorizationDialogProvider.get(), toMovieArticlePickDialogRouterProvider.get(), toArticleArticlePickDialogRouterProvider.get());
  }

  /**
   * Does the same as the constructor; the argument order must match it exactly.
   */
  public static TransitionDestinationDecider_Factory create(
      Provider<SelfLogicInterface> selfLogicProvider,
      Provider<MainViewLogicInterface> mainViewLogicProvider,
      Provider<Router<SubscribeLogDto>> toPremiumPlanProvider,
      Provider<Router<Unit>> toPromoteAuthorizationDialogProvider,
      Provider<Router<MoviePickDialogDto>> toMovieArticlePickDialogRouterProvider,
      Provider<Router<ArticlePickDialogDto>> toArticleArticlePickDialogRouterProvider) {
    return new TransitionDestinationDecider_Factory(selfLogicProvider, mainViewLogicProvider, toPremiumPlanProvider, toPromoteAuthorizationDialogProvider, toMovieArticlePickDialogRouterProvider, toArticleArticlePickDialogRouterProvider);
  }

  /**
   * Builds a decider straight from ready values, skipping providers. The argument order mirrors
   * the TransitionDestinationDecider constructor, and get() relies on that order.
   */
  public static TransitionDestinationDecider newInstance(SelfLogicInterface selfLogic,
      MainViewLogicInterface mainViewLogic, Router<SubscribeLogDto> toPremiumPlanRouter,
      Router<Unit> toPromoteAuthorizationDialogRouter,
      Router<MoviePickDialogDto> toMovieArticlePickDialogRouter,
      Router<ArticlePickDialogDto> toArticleArticlePickDialogRouter) {
    return new TransitionDestinationDecider(selfLogic, mainViewLogic, toPremiumPlanRouter, toPromoteAuthorizationDialogRouter, toMovieArticlePickDialogRouter, toArticleArticlePickDialogRouter);
  }
}
