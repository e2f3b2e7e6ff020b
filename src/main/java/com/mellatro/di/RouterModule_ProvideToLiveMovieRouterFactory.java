/*
 * Wraps RouterModule.provideToLiveMovieRouter as a Factory of Router<LiveMovieParamDto>. create()
 * builds the factory around a module, and get() goes through the static provider method.
 */
package com.mellatro.di;

import com.mellatro.model.dto.news.LiveMovieParamDto;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideToLiveMovieRouterFactory implements Factory<Router<LiveMovieParamDto>> {
  private final RouterModule module;

  public RouterModule_ProvideToLiveMovieRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<LiveMovieParamDto> get() {
    return provideToLiveMovieRouter(module);
  }

  public static RouterModule_ProvideToLiveMovieRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideToLiveMovieRouterFactory(module);
  }

  public static Router<LiveMovieParamDto> provideToLiveMovieRouter(RouterModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideToLiveMovieRouter());
  }
}
