/*
 * Supplies a Router<Pair<FeedQueryEntity, String>> by calling RouterModule.provideToWatch. The
 * factory stores only the module and asks it for a router on every get().
 */
package com.mellatro.di;

import com.mellatro.model.entity.newsfeed.FeedQueryEntity;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

public final class RouterModule_ProvideToWatchFactory implements Factory<Router<Pair<FeedQueryEntity, String>>> {
  private final RouterModule module;

  public RouterModule_ProvideToWatchFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Pair<FeedQueryEntity, String>> get() {
    return provideToWatch(module);
  }

  public static RouterModule_ProvideToWatchFactory create(RouterModule module) {
    return new RouterModule_ProvideToWatchFactory(module);
  }

  public static Router<Pair<FeedQueryEntity, String>> provideToWatch(RouterModule instance) {
    // checkNotNullFromProvides passes a non-null router through and throws NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideToWatch());
  }
}
