/*
 * Exposes the reply view model's key string as a Dagger Factory. get() and provide() both end in
 * KeyModule.provide(), and create() returns a single shared instance.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentReplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentReplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommentReplyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommentReplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentReplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
