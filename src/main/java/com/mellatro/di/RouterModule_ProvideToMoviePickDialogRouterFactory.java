/*
 * Provides a Router<MoviePickDialogDto> by forwarding to
 * RouterModule.provideToMoviePickDialogRouter. The module is its only dependency, so get()
 * resolves no providers.
 */
package com.mellatro.di;

import com.mellatro.model.dto.news.MoviePickDialogDto;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideToMoviePickDialogRouterFactory implements Factory<Router<MoviePickDialogDto>> {
  private final RouterModule module;

  public RouterModule_ProvideToMoviePickDialogRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<MoviePickDialogDto> get() {
    // Each call invokes the module method again, so whether the same router comes back depends on
    // the module, not on this factory.
    return provideToMoviePickDialogRouter(module);
  }

  public static RouterModule_ProvideToMoviePickDialogRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideToMoviePickDialogRouterFactory(module);
  }

  public static Router<MoviePickDialogDto> provideToMoviePickDialogRouter(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToMoviePickDialogRouter());
  }
}
