/*
 * Exposes the TopicDetailViewModel key string as a Factory. provide() forwards to
 * KeyModule.provide and throws NullPointerException on a null result.
 */
package com.mellatro.ui.controllers.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopicDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM builds the one shared instance on the first create() call, thread-safely.
   */
  private static final class InstanceHolder {
    private static final TopicDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
