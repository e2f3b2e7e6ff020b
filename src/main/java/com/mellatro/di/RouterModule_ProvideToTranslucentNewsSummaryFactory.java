/*
 * Provides a Router<TranslucentNewsSummaryParamDto> by calling
 * RouterModule.provideToTranslucentNewsSummary. get() passes the stored module to the static
 * method, which makes the call and applies the null check.
 */
package com.mellatro.di;

import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideToTranslucentNewsSummaryFactory implements Factory<Router<TranslucentNewsSummaryParamDto>> {
  private final RouterModule module;

  public RouterModule_ProvideToTranslucentNewsSummaryFactory(RouterModule module) {
    // The module must not be null, because the static method calls a method on it directly and
    // would throw NullPointerException.
    this.module = module;
  }

  @Override
  public Router<TranslucentNewsSummaryParamDto> get() {
    return provideToTranslucentNewsSummary(module);
  }

  public static RouterModule_ProvideToTranslucentNewsSummaryFactory create(RouterModule module) {
    return new RouterModule_ProvideToTranslucentNewsSummaryFactory(module);
  }

  public static Router<TranslucentNewsSummaryParamDto> provideToTranslucentNewsSummary(
      RouterModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideToTranslucentNewsSummary());
  }
}
