/*
 * Supplies the TopicCommentViewModel key string from KeyModule.provide as a Dagger Factory. Both
 * get and the static provide route the value through Preconditions.checkNotNullFromProvides, which
 * throws if it is null.
 */
package com.mellatro.ui.controllers.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopicCommentViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the one stateless instance, created when create first touches this class.
  private static final class InstanceHolder {
    private static final TopicCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
