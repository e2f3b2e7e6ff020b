/*
 * Fills the injectable fields of a NewsFeedFragment from twelve providers. The constructor or
 * create stores one provider per dependency. injectMembers then calls get() on each provider in a
 * fixed order and passes the result to a matching static setter, which writes it straight into the
 * fragment's field. The setters can also be called on their own to set one field at a time. Eight
 * of the dependencies are Router objects told apart by @Named qualifiers, because several share a
 * type, such as the two Router<Unit> fields.
 */
package com.mellatro.ui.controllers.news;

import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.dto.news.BookParamsDto;
import com.mellatro.model.dto.news.LiveMovieParamDto;
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto;
import com.mellatro.model.entity.newsfeed.FeedQueryEntity;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.controllers.TransitionDestinationDecider;
import com.mellatro.ui.coroutines.ApiErrorHandler;
import com.mellatro.ui.legacy.CommentTapAction;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Holds providers rather than instances, so every injectMembers call asks each provider again.
 * Whether that gives a fresh or a shared object depends on the scope of the binding, not on this
 * class.
 */
public final class NewsFeedFragment_MembersInjector implements MembersInjector<NewsFeedFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<CommentTapAction> commentTapActionProvider;

  private final Provider<Router<TranslucentNewsSummaryParamDto>> toTranslucentNewsSummaryProvider;

  private final Provider<Router<Pair<FeedQueryEntity, String>>> toWatchProvider;

  private final Provider<Router<Pair<Integer, String>>> toUserProvider;

  private final Provider<Router<BookParamsDto>> toBookProvider;

  private final Provider<Router<String>> toPremiumBookProvider;

  private final Provider<Router<Unit>> toSearchInterestsProvider;

  private final Provider<Router<LiveMovieParamDto>> toLiveMovieProvider;

  private final Provider<Router<Unit>> toDownloadMovieListProvider;

  private final Provider<TransitionDestinationDecider> transitionDestinationDeciderProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until injectMembers runs.
   */
  public NewsFeedFragment_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<CommentTapAction> commentTapActionProvider,
      Provider<Router<TranslucentNewsSummaryParamDto>> toTranslucentNewsSummaryProvider,
      Provider<Router<Pair<FeedQueryEntity, String>>> toWatchProvider,
      Provider<Router<Pair<Integer, String>>> toUserProvider,
      Provider<Router<BookParamsDto>> toBookProvider,
      Provider<Router<String>> toPremiumBookProvider,
      Provider<Router<Unit>> toSearchInterestsProvider,
      Provider<Router<LiveMovieParamDto>> toLiveMovieProvider,
      Provider<Router<Unit>> toDownloadMovieListProvider,
      Provider<TransitionDestinationDecider> transitionDestinationDeciderProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.commentTapActionProvider = commentTapActionProvider;
    this.toTranslucentNewsSummaryProvider = toTranslucentNewsSummaryProvider;
    this.toWatchProvider = toWatchProvider;
    this.toUserProvider = toUserProvider;
    this.toBookProvider = toBookProvider;
    this.toPremiumBookProvider = toPremiumBookProvider;
    this.toSearchInterestsProvider = toSearchInterestsProvider;
    this.toLiveMovieProvider = toLiveMovieProvider;
    this.toDownloadMovieListProvider = toDownloadMovieListProvider;
    this.transitionDestinationDeciderProvider = transitionDestinationDeciderProvider;
  }

  /**
   * Forwards the twelve providers to the constructor in the same order. The two Router<Unit>
   * providers are interchangeable to the compiler, so swapping them would still compile but would
   * wire each route to the other's destination.
   */
  public static MembersInjector<NewsFeedFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<CommentTapAction> commentTapActionProvider,
      Provider<Router<TranslucentNewsSummaryParamDto>> toTranslucentNewsSummaryProvider,
      Provider<Router<Pair<FeedQueryEntity, String>>> toWatchProvider,
      Provider<Router<Pair<Integer, String>>> toUserProvider,
      Provider<Router<BookParamsDto>> toBookProvider,
      Provider<Router<String>> toPremiumBookProvider,
      Provider<Router<Unit>> toSearchInterestsProvider,
      Provider<Router<LiveMovieParamDto>> toLiveMovieProvider,
      Provider<Router<Unit>> toDownloadMovieListProvider,
      Provider<TransitionDestinationDecider> transitionDestinationDeciderProvider) {
    return new NewsFeedFragment_MembersInjector(apiErrorHandlerProvider, environmentManagerProvider, commentTapActionProvider, toTranslucentNewsSummaryProvider, toWatchProvider, toUserProvider, toBookProvider, toPremiumBookProvider, toSearchInterestsProvider, toLiveMovieProvider, toDownloadMovieListProvider, transitionDestinationDeciderProvider);
  }

  @Override
  public void injectMembers(NewsFeedFragment instance) {
    // Resolves and assigns one dependency at a time, in this order. If a provider's get() throws,
    // the exception leaves this method and every field after that one stays unassigned.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectCommentTapAction(instance, commentTapActionProvider.get());
    injectToTranslucentNewsSummary(instance, toTranslucentNewsSummaryProvider.get());
    injectToWatch(instance, toWatchProvider.get());
    injectToUser(instance, toUserProvider.get());
    injectToBook(instance, toBookProvider.get());
    injectToPremiumBook(instance, toPremiumBookProvider.get());
    injectToSearchInterests(instance, toSearchInterestsProvider.get());
    injectToLiveMovie(instance, toLiveMovieProvider.get());
    injectToDownloadMovieList(instance, toDownloadMovieListProvider.get());
    injectTransitionDestinationDecider(instance, transitionDestinationDeciderProvider.get());
  }

  /**
   * Each setter writes a package-visible field of the fragment directly. It assigns whatever value
   * it receives, null included, with no check. Calling a setter again replaces the earlier value.
   */
  public static void injectApiErrorHandler(NewsFeedFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectEnvironmentManager(NewsFeedFragment instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  public static void injectCommentTapAction(NewsFeedFragment instance,
      CommentTapAction commentTapAction) {
    instance.commentTapAction = commentTapAction;
  }

  /**
   * The qualifier records which named Router binding feeds this field. The type alone is not
   * enough to choose among the Router bindings.
   */
  @Named("toTranslucentNewsSummary")
  public static void injectToTranslucentNewsSummary(NewsFeedFragment instance,
      Router<TranslucentNewsSummaryParamDto> toTranslucentNewsSummary) {
    instance.toTranslucentNewsSummary = toTranslucentNewsSummary;
  }

  /**
   * The route argument pairs a FeedQueryEntity with a String, so both values travel together
   * through a single Router.
   */
  @Named("toWatch")
  public static void injectToWatch(NewsFeedFragment instance,
      Router<Pair<FeedQueryEntity, String>> toWatch) {
    instance.toWatch = toWatch;
  }

  /**
   * NewsFeedSectionListFragment_MembersInjector uses the same qualifier and type, so both
   * fragments receive the same toUser binding.
   */
  @Named("toUser")
  public static void injectToUser(NewsFeedFragment instance,
      Router<Pair<Integer, String>> toUser) {
    instance.toUser = toUser;
  }

  @Named("toBook")
  public static void injectToBook(NewsFeedFragment instance, Router<BookParamsDto> toBook) {
    instance.toBook = toBook;
  }

  @Named("toPremiumBook")
  public static void injectToPremiumBook(NewsFeedFragment instance, Router<String> toPremiumBook) {
    instance.toPremiumBook = toPremiumBook;
  }

  @Named("toSearchInterests")
  public static void injectToSearchInterests(NewsFeedFragment instance,
      Router<Unit> toSearchInterests) {
    instance.toSearchInterests = toSearchInterests;
  }

  @Named("toLiveMovie")
  public static void injectToLiveMovie(NewsFeedFragment instance,
      Router<LiveMovieParamDto> toLiveMovie) {
    instance.toLiveMovie = toLiveMovie;
  }

  @Named("toDownloadMovie")
  public static void injectToDownloadMovieList(NewsFeedFragment instance,
      Router<Unit> toDownloadMovieList) {
    instance.toDownloadMovieList = toDownloadMovieList;
  }

  /**
   * Takes no qualifier, so exactly one unqualified TransitionDestinationDecider binding has to
   * exist for injection to resolve.
   */
  public static void injectTransitionDestinationDecider(NewsFeedFragment instance,
      TransitionDestinationDecider transitionDestinationDecider) {
    instance.transitionDestinationDecider = transitionDestinationDecider;
  }
}
