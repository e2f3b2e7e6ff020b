/*
 * Fills six fields of a CategoryFragment: an API error handler, a comment tap action, three Router
 * routes and a transition destination decider. The constructor or create stores one Provider per
 * field. injectMembers asks each provider for a value in a fixed order and writes it through a
 * static setter that assigns the field directly. The routers take different parameter types: a
 * translucent news summary DTO, a live movie DTO, or Unit. The three routers are chosen by @Named
 * qualifiers, while the other three fields are matched by type alone.
 */
package com.mellatro.ui.controllers.news;

import com.mellatro.model.dto.news.LiveMovieParamDto;
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.controllers.TransitionDestinationDecider;
import com.mellatro.ui.coroutines.ApiErrorHandler;
import com.mellatro.ui.legacy.CommentTapAction;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Unit;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<CommentTapAction> commentTapActionProvider;

  /**
   * The router's type parameter is the argument it carries when navigating to the translucent news
   * summary.
   */
  private final Provider<Router<TranslucentNewsSummaryParamDto>> toTranslucentNewsSummaryProvider;

  private final Provider<Router<LiveMovieParamDto>> toLiveMovieProvider;

  /**
   * Unit means this route carries no argument.
   */
  private final Provider<Router<Unit>> toDownloadMovieListProvider;

  private final Provider<TransitionDestinationDecider> transitionDestinationDeciderProvider;

  public CategoryFragment_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CommentTapAction> commentTapActionProvider,
      Provider<Router<TranslucentNewsSummaryParamDto>> toTranslucentNewsSummaryProvider,
      Provider<Router<LiveMovieParamDto>> toLiveMovieProvider,
      Provider<Router<Unit>> toDownloadMovieListProvider,
      Provider<TransitionDestinationDecider> transitionDestinationDeciderProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.commentTapActionProvider = commentTapActionProvider;
    this.toTranslucentNewsSummaryProvider = toTranslucentNewsSummaryProvider;
    this.toLiveMovieProvider = toLiveMovieProvider;
    this.toDownloadMovieListProvider = toDownloadMovieListProvider;
    this.transitionDestinationDeciderProvider = transitionDestinationDeciderProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CommentTapAction> commentTapActionProvider,
      Provider<Router<TranslucentNewsSummaryParamDto>> toTranslucentNewsSummaryProvider,
      Provider<Router<LiveMovieParamDto>> toLiveMovieProvider,
      Provider<Router<Unit>> toDownloadMovieListProvider,
      Provider<TransitionDestinationDecider> transitionDestinationDeciderProvider) {
    return new CategoryFragment_MembersInjector(apiErrorHandlerProvider, commentTapActionProvider, toTranslucentNewsSummaryProvider, toLiveMovieProvider, toDownloadMovieListProvider, transitionDestinationDeciderProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Values are fetched and assigned one at a time. If a provider throws, every field after it
    // stays unset.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectCommentTapAction(instance, commentTapActionProvider.get());
    injectToTranslucentNewsSummary(instance, toTranslucentNewsSummaryProvider.get());
    injectToLiveMovie(instance, toLiveMovieProvider.get());
    injectToDownloadMovieList(instance, toDownloadMovieListProvider.get());
    injectTransitionDestinationDecider(instance, transitionDestinationDeciderProvider.get());
  }

  /**
   * Unqualified, so it is bound by the type ApiErrorHandler alone, and only one such unqualified
   * binding may be visible to the fragment.
   */
  public static void injectApiErrorHandler(CategoryFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectCommentTapAction(CategoryFragment instance,
      CommentTapAction commentTapAction) {
    instance.commentTapAction = commentTapAction;
  }

  /**
   * The name toTranslucentNewsSummary must match the qualifier on the binding that provides this
   * Router.
   */
  @Named("toTranslucentNewsSummary")
  public static void injectToTranslucentNewsSummary(CategoryFragment instance,
      Router<TranslucentNewsSummaryParamDto> toTranslucentNewsSummary) {
    instance.toTranslucentNewsSummary = toTranslucentNewsSummary;
  }

  @Named("toLiveMovie")
  public static void injectToLiveMovie(CategoryFragment instance,
      Router<LiveMovieParamDto> toLiveMovie) {
    instance.toLiveMovie = toLiveMovie;
  }

  @Named("toDownloadMovie")
  public static void injectToDownloadMovieList(CategoryFragment instance,
      Router<Unit> toDownloadMovieList) {
    instance.toDownloadMovieList = toDownloadMovieList;
  }

  /**
   * Matched by type only, like apiErrorHandler and commentTapAction.
   */
  public static void injectTransitionDestinationDecider(CategoryFragment instance,
      TransitionDestinationDecider transitionDestinationDecider) {
    instance.transitionDestinationDecider = transitionDestinationDecider;
  }
}
