/*
 * Supplies a Router typed on FeaturedCommentModuleDto by forwarding to
 * RouterModule.provideLikeHistoryToTranslucentNewsSummary. Callers either build an instance
 * through create and call get, or call the static method with a module directly. Both paths run
 * through the same null check.
 */
package com.mellatro.di;

import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideLikeHistoryToTranslucentNewsSummaryFactory implements Factory<Router<FeaturedCommentModuleDto>> {
  private final RouterModule module;

  public RouterModule_ProvideLikeHistoryToTranslucentNewsSummaryFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<FeaturedCommentModuleDto> get() {
    return provideLikeHistoryToTranslucentNewsSummary(module);
  }

  public static RouterModule_ProvideLikeHistoryToTranslucentNewsSummaryFactory create(
      RouterModule module) {
    return new RouterModule_ProvideLikeHistoryToTranslucentNewsSummaryFactory(module);
  }

  public static Router<FeaturedCommentModuleDto> provideLikeHistoryToTranslucentNewsSummary(
      RouterModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing router fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideLikeHistoryToTranslucentNewsSummary());
  }
}
