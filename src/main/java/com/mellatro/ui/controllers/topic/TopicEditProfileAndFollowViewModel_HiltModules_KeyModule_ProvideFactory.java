/*
 * Supplies the TopicEditProfileAndFollowViewModel key string as a Factory. provide() forwards to
 * KeyModule.provide and throws NullPointerException if that returns null.
 */
package com.mellatro.ui.controllers.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicEditProfileAndFollowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicEditProfileAndFollowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopicEditProfileAndFollowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on the first create() call, so the single shared factory is built
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final TopicEditProfileAndFollowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicEditProfileAndFollowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
