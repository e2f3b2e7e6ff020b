/*
 * Wraps KeyModule's class-name string in a Dagger Factory. Both get and the static provide return
 * KeyModule.provide after Dagger's non-null check. create always returns the single instance held
 * in InstanceHolder, which is built lazily on first use.
 */
package com.mellatro.ui.controllers.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicTopDiscoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicTopDiscoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopicTopDiscoverViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TopicTopDiscoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicTopDiscoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
