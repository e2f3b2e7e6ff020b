/*
 * Creates a CommentTapAction through the LegacyModule and gives it one Router, whose argument
 * pairs a TranslucentNewsSummaryParamDto with a PickedNewsModel. The Router comes from a Provider
 * that is read anew on every get() call. The module's result is checked for null before it is
 * returned.
 */
package com.mellatro.di;

import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.legacy.CommentTapAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class LegacyModule_ProvideCommentTapActionFactory implements Factory<CommentTapAction> {
  private final LegacyModule module;

  /**
   * This Provider supplies the single Router dependency. Its generic type must match the Router
   * binding exactly, including the order inside the Pair, or it names a different binding key.
   */
  private final Provider<Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>>> toTranslucentNewsSummaryWithNewsModelProvider;

  public LegacyModule_ProvideCommentTapActionFactory(LegacyModule module,
      Provider<Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>>> toTranslucentNewsSummaryWithNewsModelProvider) {
    this.module = module;
    this.toTranslucentNewsSummaryWithNewsModelProvider = toTranslucentNewsSummaryWithNewsModelProvider;
  }

  @Override
  public CommentTapAction get() {
    return provideCommentTapAction(module, toTranslucentNewsSummaryWithNewsModelProvider.get());
  }

  public static LegacyModule_ProvideCommentTapActionFactory create(LegacyModule module,
      Provider<Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>>> toTranslucentNewsSummaryWithNewsModelProvider) {
    return new LegacyModule_ProvideCommentTapActionFactory(module, toTranslucentNewsSummaryWithNewsModelProvider);
  }

  public static CommentTapAction provideCommentTapAction(LegacyModule instance,
      Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>> toTranslucentNewsSummaryWithNewsModel) {
    // Throws a NullPointerException if provideCommentTapAction returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentTapAction(toTranslucentNewsSummaryWithNewsModel));
  }
}
