/*
 * Exposes the TopicTopViewModel key string as a Factory<String>. Both get() and provide() delegate
 * to KeyModule.provide(), with a null check that throws if it returns null.
 */
package com.mellatro.ui.controllers.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicTopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicTopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopicTopViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared instance, created lazily because the factory is stateless.
   */
  private static final class InstanceHolder {
    private static final TopicTopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicTopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
