/*
 * Supplies a Router<Integer> from RouterModule.provideTopicPostLikedUserListToUser. get()
 * delegates to the static method, which makes the module call.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideTopicPostLikedUserListToUserFactory implements Factory<Router<Integer>> {
  private final RouterModule module;

  public RouterModule_ProvideTopicPostLikedUserListToUserFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Integer> get() {
    // Each get() asks the module again instead of reusing an earlier router.
    return provideTopicPostLikedUserListToUser(module);
  }

  public static RouterModule_ProvideTopicPostLikedUserListToUserFactory create(RouterModule module) {
    return new RouterModule_ProvideTopicPostLikedUserListToUserFactory(module);
  }

  public static Router<Integer> provideTopicPostLikedUserListToUser(RouterModule instance) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicPostLikedUserListToUser());
  }
}
