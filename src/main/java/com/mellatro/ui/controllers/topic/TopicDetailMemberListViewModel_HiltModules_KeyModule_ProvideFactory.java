/*
 * Supplies the TopicDetailMemberListViewModel key string as a Dagger Factory. provide() forwards
 * to KeyModule.provide and throws NullPointerException if that returns null.
 */
package com.mellatro.ui.controllers.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailMemberListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicDetailMemberListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopicDetailMemberListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, so the one shared factory is built
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final TopicDetailMemberListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicDetailMemberListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
