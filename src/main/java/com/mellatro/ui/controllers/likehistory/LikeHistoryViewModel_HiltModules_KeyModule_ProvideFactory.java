/*
 * Supplies the LikeHistoryViewModel key string through one shared factory object. create returns
 * the holder's single instance, and both get and provide return the string from KeyModule.provide
 * after a non-null check, which throws if that method ever returns null.
 */
package com.mellatro.ui.controllers.likehistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LikeHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path to the same string, callable without first obtaining the factory instance.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LikeHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it; class initialization
   * runs once, so every call returns the same object.
   */
  private static final class InstanceHolder {
    private static final LikeHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikeHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
