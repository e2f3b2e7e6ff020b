/*
 * Supplies a Router typed on UserEntity from RouterModule.provideReplyCommentToUser. get and the
 * static provider both end in the same null check on the module's result.
 */
package com.mellatro.di;

import com.mellatro.model.entity.common.UserEntity;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideReplyCommentToUserFactory implements Factory<Router<UserEntity>> {
  private final RouterModule module;

  public RouterModule_ProvideReplyCommentToUserFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<UserEntity> get() {
    return provideReplyCommentToUser(module);
  }

  public static RouterModule_ProvideReplyCommentToUserFactory create(RouterModule module) {
    return new RouterModule_ProvideReplyCommentToUserFactory(module);
  }

  public static Router<UserEntity> provideReplyCommentToUser(RouterModule instance) {
    // A null return from the module method becomes a NullPointerException here, so injected code
    // never sees a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideReplyCommentToUser());
  }
}
