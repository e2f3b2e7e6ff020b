/*
 * Builds a TransitionDestinationDecider from six dependencies: a self logic object, a main-view
 * logic object, and four Router instances, one for each payload type (SubscribeLogDto, Unit,
 * MoviePickDialogDto, ArticlePickDialogDto). Each dependency is held as a Provider and resolved
 * only when get runs. The results are then passed in a fixed order to the module's
 * provideTransitionDestinationDecider. Because each provider field is typed by its Router payload,
 * the four routers cannot be mixed up where they are passed.
 */
package com.mellatro.di;

import com.mellatro.model.MainViewLogicInterface;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.model.dto.log.SubscribeLogDto;
import com.mellatro.model.dto.news.ArticlePickDialogDto;
import com.mellatro.model.dto.news.MoviePickDialogDto;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.controllers.TransitionDestinationDecider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class UserInterfaceModule_ProvideTransitionDestinationDeciderFactory implements Factory<TransitionDestinationDecider> {
  private final UserInterfaceModule module;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  private final Provider<MainViewLogicInterface> mainViewLogicProvider;

  private final Provider<Router<SubscribeLogDto>> toPremiumPlanProvider;

  /**
   * This router takes a Unit payload, which is Kotlin's type for "no value", so the route carries
   * no data.
   */
  private final Provider<Router<Unit>> toPromoteAuthorizationDialogProvider;

  private final Provider<Router<MoviePickDialogDto>> toMovieArticlePickDialogRouterProvider;

  private final Provider<Router<ArticlePickDialogDto>> toArticleArticlePickDialogRouterProvider;

  /**
   * Only stores the providers. Nothing is resolved until get, so building the factory does not
   * touch any dependency.
   */
  public UserInterfaceModule_ProvideTransitionDestinationDeciderFactory(
      UserInterfaceModule module, Provider<SelfLogicInterface> selfLogicProvider,
      Provider<MainViewLogicInterface> mainViewLogicProvider,
      Provider<Router<SubscribeLogDto>> toPremiumPlanProvider,
      Provider<Router<Unit>> toPromoteAuthorizationDialogProvider,
      Provider<Router<MoviePickDialogDto>> toMovieArticlePickDialogRouterProvider,
      Provider<Router<ArticlePickDialogDto>> toArticleArticlePickDialogRouterProvider) {
    this.module = module;
    this.selfLogicProvider = selfLogicProvider;
    this.mainViewLogicProvider = mainViewLogicProvider;
    this.toPremiumPlanProvider = toPremiumPlanProvider;
    this.toPromoteAuthorizationDialogProvider = toPromoteAuthorizationDialogProvider;
    this.toMovieArticlePickDialogRouterProvider = toMovieArticlePickDialogRouterProvider;
    this.toArticleArticlePickDialogRouterProvider = toArticleArticlePickDialogRouterProvider;
  }

  @Override
  public TransitionDestinationDecider get() {
    // Resolves all six providers on every call, left to right in the order the fields are
    // declared, then hands the results to the static method.
    return provideTransitionDestinationDecider(module, selfLogicProvider.get(), mainViewLogicProvider.get(), toPremiumPlanProvider.get(), toPromoteAuthorizationDialogProvider.get(), toMovieArticlePickDialogRouterProvider.get(), toArticleArticlePickDialogRouterProvider.get());
  }

  /**
   * Takes the same seven arguments as the constructor and is the static way to build this factory.
   */
  public static UserInterfaceModule_ProvideTransitionDestinationDeciderFactory create(
      UserInterfaceModule module, Provider<SelfLogicInterface> selfLogicProvider,
      Provider<MainViewLogicInterface> mainViewLogicProvider,
      Provider<Router<SubscribeLogDto>> toPremiumPlanProvider,
      Provider<Router<Unit>> toPromoteAuthorizationDialogProvider,
      Provider<Router<MoviePickDialogDto>> toMovieArticlePickDialogRouterProvider,
      Provider<Router<ArticlePickDialogDto>> toArticleArticlePickDialogRouterProvider) {
    return new UserInterfaceModule_ProvideTransitionDestinationDeciderFactory(module, selfLogicProvider, mainViewLogicProvider, toPremiumPlanProvider, toPromoteAuthorizationDialogProvider, toMovieArticlePickDialogRouterProvider, toArticleArticlePickDialogRouterProvider);
  }

  /**
   * Arguments are passed to the module by position, in the same order they arrive here. The static
   * form also lets callers supply objects they have already resolved.
   */
  public static TransitionDestinationDecider provideTransitionDestinationDecider(
      UserInterfaceModule instance, SelfLogicInterface selfLogic,
      MainViewLogicInterface mainViewLogic, Router<SubscribeLogDto> toPremiumPlanRouter,
      Router<Unit> toPromoteAuthorizationDialogRouter,
      Router<MoviePickDialogDto> toMovieArticlePickDialogRouter,
      Router<ArticlePickDialogDto> toArticleArticlePickDialogRouter) {
    // If the module returns null, checkNotNullFromProvides throws instead of returning the null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransitionDestinationDecider(selfLogic, mainViewLogic, toPremiumPlanRouter, toPromoteAuthorizationDialogRouter, toMovieArticlePickDialogRouter, toArticleArticlePickDialogRouter));
  }
}
