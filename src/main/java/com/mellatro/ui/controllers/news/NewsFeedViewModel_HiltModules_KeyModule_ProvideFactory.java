/*
 * Wraps KeyModule.provide as a Dagger Factory of String that returns the NewsFeedViewModel key and
 * rejects a null result.
 */
package com.mellatro.ui.controllers.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built by the holder class on first use; sharing is possible
    // because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null, which the
    // string literal it returns never is.
    return Preconditions.checkNotNullFromProvides(NewsFeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
