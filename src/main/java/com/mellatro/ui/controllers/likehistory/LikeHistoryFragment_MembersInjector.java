/*
 * Populates five fields of a LikeHistoryFragment from providers held since construction: an API
 * error handler, a comment tap action and three routers. injectMembers pulls one value from each
 * provider in field order and passes it to a matching static setter, which assigns the fragment
 * field directly. Two of the routers share the type Router<FeaturedCommentModuleDto>, so only the
 * @Named qualifiers on their setters and the position of each provider in the constructor tell
 * them apart.
 */
package com.mellatro.ui.controllers.likehistory;

import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.coroutines.ApiErrorHandler;
import com.mellatro.ui.legacy.CommentTapAction;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class LikeHistoryFragment_MembersInjector implements MembersInjector<LikeHistoryFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<CommentTapAction> commentTapActionProvider;

  /**
   * Same type as the next field; the constructor assigns both by position, so nothing but argument
   * order keeps the two routers from trading places.
   */
  private final Provider<Router<FeaturedCommentModuleDto>> toTranslucentNewsSummaryProvider;

  private final Provider<Router<FeaturedCommentModuleDto>> toTranslucentNewsSummaryModeCommentProvider;

  /**
   * Router whose argument is an Integer; its value ends up in the fragment's likeHistoryToUser
   * field.
   */
  private final Provider<Router<Integer>> likeHistoryToUserProvider;

  public LikeHistoryFragment_MembersInjector(Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CommentTapAction> commentTapActionProvider,
      Provider<Router<FeaturedCommentModuleDto>> toTranslucentNewsSummaryProvider,
      Provider<Router<FeaturedCommentModuleDto>> toTranslucentNewsSummaryModeCommentProvider,
      Provider<Router<Integer>> likeHistoryToUserProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.commentTapActionProvider = commentTapActionProvider;
    this.toTranslucentNewsSummaryProvider = toTranslucentNewsSummaryProvider;
    this.toTranslucentNewsSummaryModeCommentProvider = toTranslucentNewsSummaryModeCommentProvider;
    this.likeHistoryToUserProvider = likeHistoryToUserProvider;
  }

  public static MembersInjector<LikeHistoryFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CommentTapAction> commentTapActionProvider,
      Provider<Router<FeaturedCommentModuleDto>> toTranslucentNewsSummaryProvider,
      Provider<Router<FeaturedCommentModuleDto>> toTranslucentNewsSummaryModeCommentProvider,
      Provider<Router<Integer>> likeHistoryToUserProvider) {
    // Arguments pass through in parameter order; swapping the two FeaturedCommentModuleDto router
    // arguments here or at any caller would still compile but would wire each router into the
    // other's field.
    return new LikeHistoryFragment_MembersInjector(apiErrorHandlerProvider, commentTapActionProvider, toTranslucentNewsSummaryProvider, toTranslucentNewsSummaryModeCommentProvider, likeHistoryToUserProvider);
  }

  @Override
  public void injectMembers(LikeHistoryFragment instance) {
    // Each provider is read once per call, top to bottom; if one throws, the fields after it stay
    // unassigned while those before it are already set.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectCommentTapAction(instance, commentTapActionProvider.get());
    injectToTranslucentNewsSummary(instance, toTranslucentNewsSummaryProvider.get());
    injectToTranslucentNewsSummaryModeComment(instance, toTranslucentNewsSummaryModeCommentProvider.get());
    injectLikeHistoryToUser(instance, likeHistoryToUserProvider.get());
  }

  public static void injectApiErrorHandler(LikeHistoryFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectCommentTapAction(LikeHistoryFragment instance,
      CommentTapAction commentTapAction) {
    instance.commentTapAction = commentTapAction;
  }

  /**
   * The qualifier marks this setter as taking the router bound under "toTranslucentNewsSummary",
   * distinguishing it from the same-typed router in the next setter.
   */
  @Named("toTranslucentNewsSummary")
  public static void injectToTranslucentNewsSummary(LikeHistoryFragment instance,
      Router<FeaturedCommentModuleDto> toTranslucentNewsSummary) {
    instance.toTranslucentNewsSummary = toTranslucentNewsSummary;
  }

  /**
   * Qualified as "toTranslucentNewsSummaryModeComment"; the parameter type alone would not
   * separate it from the router above.
   */
  @Named("toTranslucentNewsSummaryModeComment")
  public static void injectToTranslucentNewsSummaryModeComment(LikeHistoryFragment instance,
      Router<FeaturedCommentModuleDto> toTranslucentNewsSummaryModeComment) {
    instance.toTranslucentNewsSummaryModeComment = toTranslucentNewsSummaryModeComment;
  }

  /**
   * Qualified as "likeHistoryToUser", the name of the Integer-argument router binding this setter
   * receives.
   */
  @Named("likeHistoryToUser")
  public static void injectLikeHistoryToUser(LikeHistoryFragment instance,
      Router<Integer> likeHistoryToUser) {
    instance.likeHistoryToUser = likeHistoryToUser;
  }
}
