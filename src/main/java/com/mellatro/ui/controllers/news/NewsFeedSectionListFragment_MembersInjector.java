/*
 * Fills seven injectable fields of a NewsFeedSectionListFragment, a smaller set than
 * NewsFeedFragment_MembersInjector handles. The constructor stores the providers. injectMembers
 * resolves each one with get() in a fixed order and passes the value to a static setter that
 * writes the fragment's field directly. The @Named strings on the Router setters match the ones
 * used for the same fields in the other fragment's injector, so both screens are wired from the
 * same named bindings.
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

import kotlin.Pair;
import kotlin.Unit;

public final class NewsFeedSectionListFragment_MembersInjector implements MembersInjector<NewsFeedSectionListFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<CommentTapAction> commentTapActionProvider;

  private final Provider<Router<TranslucentNewsSummaryParamDto>> toTranslucentNewsSummaryProvider;

  private final Provider<Router<LiveMovieParamDto>> toLiveMovieProvider;

  private final Provider<Router<Unit>> toDownloadMovieListProvider;

  private final Provider<Router<Pair<Integer, String>>> toUserProvider;

  private final Provider<TransitionDestinationDecider> transitionDestinationDeciderProvider;

  /**
   * The parameter order differs from NewsFeedFragment_MembersInjector: here toUser comes after the
   * live-movie and download routes. Callers must follow this signature, not the other injector's.
   */
  public NewsFeedSectionListFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CommentTapAction> commentTapActionProvider,
      Provider<Router<TranslucentNewsSummaryParamDto>> toTranslucentNewsSummaryProvider,
      Provider<Router<LiveMovieParamDto>> toLiveMovieProvider,
      Provider<Router<Unit>> toDownloadMovieListProvider,
      Provider<Router<Pair<Integer, String>>> toUserProvider,
      Provider<TransitionDestinationDecider> transitionDestinationDeciderProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.commentTapActionProvider = commentTapActionProvider;
    this.toTranslucentNewsSummaryProvider = toTranslucentNewsSummaryProvider;
    this.toLiveMovieProvider = toLiveMovieProvider;
    this.toDownloadMovieListProvider = toDownloadMovieListProvider;
    this.toUserProvider = toUserProvider;
    this.transitionDestinationDeciderProvider = transitionDestinationDeciderProvider;
  }

  /**
   * Passes the seven providers to the constructor in the same order and returns the new injector.
   */
  public static MembersInjector<NewsFeedSectionListFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CommentTapAction> commentTapActionProvider,
      Provider<Router<TranslucentNewsSummaryParamDto>> toTranslucentNewsSummaryProvider,
      Provider<Router<LiveMovieParamDto>> toLiveMovieProvider,
      Provider<Router<Unit>> toDownloadMovieListProvider,
      Provider<Router<Pair<Integer, String>>> toUserProvider,
      Provider<TransitionDestinationDecider> transitionDestinationDeciderProvider) {
    return new NewsFeedSectionListFragment_MembersInjector(apiErrorHandlerProvider, commentTapActionProvider, toTranslucentNewsSummaryProvider, toLiveMovieProvider, toDownloadMovieListProvider, toUserProvider, transitionDestinationDeciderProvider);
  }

  @Override
  public void injectMembers(NewsFeedSectionListFragment instance) {
    // Assigns the fields in the listed order. An exception from any provider's get() stops
    // injection and leaves the later fields, such as transitionDestinationDecider, unset.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectCommentTapAction(instance, commentTapActionProvider.get());
    injectToTranslucentNewsSummary(instance, toTranslucentNewsSummaryProvider.get());
    injectToLiveMovie(instance, toLiveMovieProvider.get());
    injectToDownloadMovieList(instance, toDownloadMovieListProvider.get());
    injectToUser(instance, toUserProvider.get());
    injectTransitionDestinationDecider(instance, transitionDestinationDeciderProvider.get());
  }

  /**
   * Each setter assigns the given value as it is, with no null check, and can be called alone to
   * set one field.
   */
  public static void injectApiErrorHandler(NewsFeedSectionListFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectCommentTapAction(NewsFeedSectionListFragment instance,
      CommentTapAction commentTapAction) {
    instance.commentTapAction = commentTapAction;
  }

  @Named("toTranslucentNewsSummary")
  public static void injectToTranslucentNewsSummary(NewsFeedSectionListFragment instance,
      Router<TranslucentNewsSummaryParamDto> toTranslucentNewsSummary) {
    instance.toTranslucentNewsSummary = toTranslucentNewsSummary;
  }

  @Named("toLiveMovie")
  public static void injectToLiveMovie(NewsFeedSectionListFragment instance,
      Router<LiveMovieParamDto> toLiveMovie) {
    instance.toLiveMovie = toLiveMovie;
  }

  @Named("toDownloadMovie")
  public static void injectToDownloadMovieList(NewsFeedSectionListFragment instance,
      Router<Unit> toDownloadMovieList) {
    instance.toDownloadMovieList = toDownloadMovieList;
  }

  /**
   * The route argument pairs an Integer with a String. This is the same toUser binding that
   * NewsFeedFragment receives.
   */
  @Named("toUser")
  public static void injectToUser(NewsFeedSectionListFragment instance,
      Router<Pair<Integer, String>> toUser) {
    instance.toUser = toUser;
  }

  public static void injectTransitionDestinationDecider(NewsFeedSectionListFragment instance,
      TransitionDestinationDecider transitionDestinationDecider) {
    instance.transitionDestinationDecider = transitionDestinationDecider;
  }
}
