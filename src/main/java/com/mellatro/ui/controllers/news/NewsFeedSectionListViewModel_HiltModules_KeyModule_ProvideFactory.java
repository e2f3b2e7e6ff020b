/*
 * Supplies the view model's key string as a Dagger factory. It shares one stateless instance and
 * rejects a null result from KeyModule.provide with an exception.
 */
package com.mellatro.ui.controllers.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsFeedSectionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsFeedSectionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsFeedSectionListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creation of the shared instance until create first uses it. Class initialization then
   * guarantees the instance is created only once.
   */
  private static final class InstanceHolder {
    private static final NewsFeedSectionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsFeedSectionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
