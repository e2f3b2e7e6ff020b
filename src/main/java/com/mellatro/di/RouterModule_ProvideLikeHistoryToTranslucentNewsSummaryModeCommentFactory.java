/*
 * Supplies a Router typed on FeaturedCommentModuleDto from
 * RouterModule.provideLikeHistoryToTranslucentNewsSummaryModeComment. It yields the same type as
 * the factory built on provideLikeHistoryToTranslucentNewsSummary but calls a different module
 * method, so the two cannot stand in for each other.
 */
package com.mellatro.di;

import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideLikeHistoryToTranslucentNewsSummaryModeCommentFactory implements Factory<Router<FeaturedCommentModuleDto>> {
  private final RouterModule module;

  public RouterModule_ProvideLikeHistoryToTranslucentNewsSummaryModeCommentFactory(
      RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<FeaturedCommentModuleDto> get() {
    // Nothing is cached here: each get calls the module method again, so whether a router is
    // reused depends on that method.
    return provideLikeHistoryToTranslucentNewsSummaryModeComment(module);
  }

  public static RouterModule_ProvideLikeHistoryToTranslucentNewsSummaryModeCommentFactory create(
      RouterModule module) {
    return new RouterModule_ProvideLikeHistoryToTranslucentNewsSummaryModeCommentFactory(module);
  }

  public static Router<FeaturedCommentModuleDto> provideLikeHistoryToTranslucentNewsSummaryModeComment(
      RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLikeHistoryToTranslucentNewsSummaryModeComment());
  }
}
