/*
 * Hands out a Router<Integer> from RouterModule.provideTopicDetailMemberListToUser. get() passes
 * the stored module to the static method, which calls it and checks the result for null.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideTopicDetailMemberListToUserFactory implements Factory<Router<Integer>> {
  private final RouterModule module;

  public RouterModule_ProvideTopicDetailMemberListToUserFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Integer> get() {
    // Every call goes back to the module, so this factory never reuses an earlier result.
    return provideTopicDetailMemberListToUser(module);
  }

  public static RouterModule_ProvideTopicDetailMemberListToUserFactory create(RouterModule module) {
    return new RouterModule_ProvideTopicDetailMemberListToUserFactory(module);
  }

  public static Router<Integer> provideTopicDetailMemberListToUser(RouterModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDetailMemberListToUser());
  }
}
