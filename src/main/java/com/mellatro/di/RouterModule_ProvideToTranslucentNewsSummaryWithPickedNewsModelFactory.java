/*
 * Supplies a Router whose type argument is a Kotlin Pair of TranslucentNewsSummaryParamDto and
 * PickedNewsModel. It gets the router from
 * RouterModule.provideToTranslucentNewsSummaryWithPickedNewsModel. Because the full type differs,
 * Dagger keeps this binding apart from the plain Router<TranslucentNewsSummaryParamDto> binding.
 */
package com.mellatro.di;

import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

public final class RouterModule_ProvideToTranslucentNewsSummaryWithPickedNewsModelFactory implements Factory<Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>>> {
  private final RouterModule module;

  public RouterModule_ProvideToTranslucentNewsSummaryWithPickedNewsModelFactory(
      RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>> get() {
    // get() calls the module afresh each time, because the factory holds no router.
    return provideToTranslucentNewsSummaryWithPickedNewsModel(module);
  }

  public static RouterModule_ProvideToTranslucentNewsSummaryWithPickedNewsModelFactory create(
      RouterModule module) {
    return new RouterModule_ProvideToTranslucentNewsSummaryWithPickedNewsModelFactory(module);
  }

  public static Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>> provideToTranslucentNewsSummaryWithPickedNewsModel(
      RouterModule instance) {
    // A null result makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideToTranslucentNewsSummaryWithPickedNewsModel());
  }
}
