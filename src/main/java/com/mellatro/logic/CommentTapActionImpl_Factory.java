/*
 * Dagger factory that builds a CommentTapActionImpl from a provider of a router taking a pair of
 * translucent news summary parameters and a picked news model. Each get call asks the provider for
 * a router and passes it to the constructor, so the factory itself makes a new instance per call.
 */
package com.mellatro.logic;

import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Pair;

public final class CommentTapActionImpl_Factory implements Factory<CommentTapActionImpl> {
  private final Provider<Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>>> toTranslucentNewsSummaryWithNewsModelProvider;

  public CommentTapActionImpl_Factory(
      Provider<Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>>> toTranslucentNewsSummaryWithNewsModelProvider) {
    this.toTranslucentNewsSummaryWithNewsModelProvider = toTranslucentNewsSummaryWithNewsModelProvider;
  }

  @Override
  public CommentTapActionImpl get() {
    // The router is fetched from the provider on every get, not once when the factory is built.
    return newInstance(toTranslucentNewsSummaryWithNewsModelProvider.get());
  }

  public static CommentTapActionImpl_Factory create(
      Provider<Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>>> toTranslucentNewsSummaryWithNewsModelProvider) {
    return new CommentTapActionImpl_Factory(toTranslucentNewsSummaryWithNewsModelProvider);
  }

  public static CommentTapActionImpl newInstance(
      Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>> toTranslucentNewsSummaryWithNewsModel) {
    return new CommentTapActionImpl(toTranslucentNewsSummaryWithNewsModel);
  }
}
