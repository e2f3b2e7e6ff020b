/*
 * Supplies a Router that takes kotlin Unit, so it carries no data with it. The Router comes from
 * the RouterModule's provideCommunityArchiveToDownloadMovieList on every get() call.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

/**
 * The two CustomizeNews factories in this package also produce Router<Unit>, so the type alone
 * does not single out this Router.
 */
public final class RouterModule_ProvideCommunityArchiveToDownloadMovieListFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideCommunityArchiveToDownloadMovieListFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideCommunityArchiveToDownloadMovieList(module);
  }

  public static RouterModule_ProvideCommunityArchiveToDownloadMovieListFactory create(
      RouterModule module) {
    return new RouterModule_ProvideCommunityArchiveToDownloadMovieListFactory(module);
  }

  public static Router<Unit> provideCommunityArchiveToDownloadMovieList(RouterModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityArchiveToDownloadMovieList());
  }
}
